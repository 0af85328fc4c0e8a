package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

/**
 * Address suggestion entry. The KEY_ constants are shared by the JSON reader, the JSON writer and
 * the ContentValues mapping.
 */
public class AddressAutocomplete {

	public static final String KEY_ZIPCODE = "ZipCode";
	public static final String KEY_CITY = "City";
	public static final String KEY_DELIVERYAREAID = "DeliveryAreaId";

	private String zipCode;
	private String city;
	/**
	 * This is a primitive, so a missing or null DeliveryAreaId reads as 0.
	 */
	private int deliveryAreaId;
	
	/**
	* @return A String representing city
	*/
	public String getCity() {
		return city;
	}

	/**
	* @return A int representing deliveryAreaId
	*/
	public int getDeliveryAreaId() {
		return deliveryAreaId;
	}

	/**
	* @return A String representing zipCode
	*/
	public String getZipCode() {
		return zipCode;
	}

	/**
	* Sets a String value to city
	* @param city A String representing city 
	*/
	public void setCity( String city ) {
		this.city = city;
	}

	/**
	* Sets a int value to deliveryAreaId
	* @param deliveryAreaId A int representing deliveryAreaId 
	*/
	public void setDeliveryAreaId( int deliveryAreaId ) {
		this.deliveryAreaId = deliveryAreaId;
	}

	/**
	* Sets a String value to zipCode
	* @param zipCode A String representing zipCode 
	*/
	public void setZipCode( String zipCode ) {
		this.zipCode = zipCode;
	}

	/**
	 * 
	 * Use to convert this class into ContentValues for database insert or update operations
	 * 
	 * @return ContentValues for database transactions
	 */
	public ContentValues toContentValues() {
		// Passes no map, so the column names come from the mapping helper's default for an absent
		// map.
		return toContentValues(null);
	}
	
	/**
	 * 
	 * Use to convert this class into ContentValues for database insert or update operations
	 * 
	 * @param projectionMap A map used to map table columns
	 * @return ContentValues for database transactions
	 */
	public ContentValues toContentValues(Map<String,String> projectionMap) {
		// All three fields are always written. A null zipCode or city is passed through as null.
		ContentValues values = new ContentValues();
		
		ContentValuesUtil.putMapped(KEY_ZIPCODE, projectionMap, values, this.zipCode);
		ContentValuesUtil.putMapped(KEY_CITY, projectionMap, values, this.city);
		ContentValuesUtil.putMapped(KEY_DELIVERYAREAID, projectionMap, values, this.deliveryAreaId);
		
		return values;
	}	
}
