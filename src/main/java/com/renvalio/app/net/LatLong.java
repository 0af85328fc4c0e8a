/*
 * Holds a latitude, longitude and postcode and turns them into ContentValues. Both toContentValues
 * variants put the three values under the KEY_ constants. They pass an optional mappings table to
 * ContentValuesUtil.putMapped along with each key.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class LatLong {
	/**
	 * Coordinates default to 0.0 and the postcode to null until set. toContentValues writes these
	 * defaults as they are.
	 */
	private double latitude;
	private double longitude;
	private String postcode;
	
	public static final String KEY_LATITUDE = "Latitude";
	public static final String KEY_LONGITUDE = "Longitude";
	public static final String KEY_POSTCODE = "Postcode";

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}
	
	public ContentValues toContentValues(){
		// Delegates with a null mappings table.
		return this.toContentValues(null);
	}
	public ContentValues toContentValues(Map<String, String> mappings){
		// A new ContentValues is built on every call, so each result is independent of earlier
		// ones.
		ContentValues contentValues = new ContentValues();
		ContentValuesUtil.putMapped(KEY_LATITUDE, mappings, contentValues,this.latitude);
		ContentValuesUtil.putMapped(KEY_LONGITUDE, mappings, contentValues,this.longitude);
		ContentValuesUtil.putMapped(KEY_POSTCODE, mappings, contentValues,this.postcode);
		return contentValues;
	}
}
