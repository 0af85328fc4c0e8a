package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

/**
 * Accessory line of an order. The KEY_ constants are shared by the JSON reader, the JSON writer
 * and the ContentValues mapping, so renaming one changes all three.
 */
public class AccessoryOrderItem {

	public static final String KEY_ID = "Id";
	public static final String KEY_QUANTITY = "Quantity";
	public static final String KEY_UNITPRICE = "UnitPrice";

	private long id;
	private int quantity;
	/**
	 * This is a double, so prices carry binary floating-point rounding; for example 0.1 + 0.2
	 * gives 0.30000000000000004.
	 */
	private double unitPrice;
	
	/**
	* @return A long representing id
	*/
	public long getId() {
		return id;
	}

	/**
	* @return A int representing quantity
	*/
	public int getQuantity() {
		return quantity;
	}

	/**
	* @return A double representing unitPrice
	*/
	public double getUnitPrice() {
		return unitPrice;
	}

	/**
	* Sets a long value to id
	* @param id A long representing id 
	*/
	public void setId( long id ) {
		this.id = id;
	}

	/**
	* Sets a int value to quantity
	* @param quantity A int representing quantity 
	*/
	public void setQuantity( int quantity ) {
		this.quantity = quantity;
	}

	/**
	* Sets a double value to unitPrice
	* @param unitPrice A double representing unitPrice 
	*/
	public void setUnitPrice( double unitPrice ) {
		this.unitPrice = unitPrice;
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
		// All three fields are always written. Unset primitives are written as 0 and 0.0, not left
		// out.
		ContentValues values = new ContentValues();
		
		ContentValuesUtil.putMapped(KEY_ID, projectionMap, values, this.id);
		ContentValuesUtil.putMapped(KEY_QUANTITY, projectionMap, values, this.quantity);
		ContentValuesUtil.putMapped(KEY_UNITPRICE, projectionMap, values, this.unitPrice);
		
		return values;
	}	
}
