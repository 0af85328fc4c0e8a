/*
 * Holds the four parts of an address: city, country, post code and street name.
 * AddressByLatLongReader fills an instance from JSON and AddressByLatLongWriter emits it.
 * toContentValues flattens the same fields into a ContentValues. The KEY_ constants serve both as
 * the JSON member names and as the keys for that conversion, so renaming one changes both at once.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class AddressByLatLong {

    public static final String KEY_CITY = "City";
    public static final String KEY_COUNTRY = "Country";
    public static final String KEY_POSTCODE = "PostCode";
    public static final String KEY_STREETNAME = "StreetName";
    /**
     * Each field stays null until its setter runs. The reader never calls a setter for a member
     * that is missing or null.
     */
    private String city;
	private String country;
	private String postCode;
    private String streetName;

	public String getCity() {
		return city;
	}

	public String getCountry() {
		return country;
	}

	public String getPostCode() {
		return postCode;
	}

    public String getStreetName() {
		return streetName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	/**
	 * Delegates with a null projection map. What putMapped does with no map is decided inside
	 * ContentValuesUtil.
	 */
	public ContentValues toContentValues() {
		return toContentValues(null);
	}
	
	/**
	 * Builds a new ContentValues on every call and passes the four fields to putMapped under their
	 * KEY_ constants, always in the same order. A null field is passed on as it is.
	 */
	public ContentValues toContentValues(Map<String, String> projectionMap) {
		ContentValues values = new ContentValues();
		
		ContentValuesUtil.putMapped(
			AddressByLatLong.KEY_CITY,
			projectionMap,
			values,
			city);
		
		ContentValuesUtil.putMapped(
			AddressByLatLong.KEY_COUNTRY,
			projectionMap,
			values,
			country);
		
		ContentValuesUtil.putMapped(
			AddressByLatLong.KEY_POSTCODE,
			projectionMap,
			values,
			postCode);
		
		ContentValuesUtil.putMapped(
			AddressByLatLong.KEY_STREETNAME,
			projectionMap,
			values,
			streetName);
		
		return values;
	}
}
