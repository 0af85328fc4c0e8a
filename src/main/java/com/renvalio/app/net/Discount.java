/*
 * Holds one discount record, with an id, two int amounts and a type string, as read and written by
 * DiscountReader and DiscountWriter. It can also copy all four values into ContentValues.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class Discount {
	
	/**
	 * Each key matches the JSON name the reader and writer use for the same field.
	 */
	public static final String KEY_DISCOUNT = "Discount";
	public static final String KEY_DISCOUNTTYPE = "DiscountType";
	public static final String KEY_ID = "Id";
	public static final String KEY_QUALIFYINGVALUE = "QualifyingValue";
	
	
	private int discount;
	/**
	 * discountType is the only reference field and stays null until set; the numeric fields start
	 * at 0.
	 */
	private String discountType;
	private long id;
	private int qualifyingValue;
	
	public int getDiscount() {
		return discount;
	}


	
	public String getDiscountType() {
		return discountType;
	}


	
	public long getId() {
		return id;
	}


	
	public int getQualifyingValue() {
		return qualifyingValue;
	}


	
	public void setDiscount(int discount) {
		this.discount = discount;
	}


	
	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}


	
	public void setId(long id) {
		this.id = id;
	}


	
	public void setQualifyingValue(int qualifyingValue) {
		this.qualifyingValue = qualifyingValue;
	}


	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	/**
	 * The mapping goes unchanged to each putMapped call, and the no-argument overload supplies
	 * null for it.
	 */
	public ContentValues toContentValues(Map<String, String> mapping) {
		ContentValues cv = new ContentValues();
		ContentValuesUtil.putMapped(KEY_ID, mapping, cv, id);
		ContentValuesUtil.putMapped(KEY_DISCOUNT, mapping, cv, discount);
		ContentValuesUtil.putMapped(KEY_DISCOUNTTYPE, mapping, cv, discountType);
		ContentValuesUtil.putMapped(KEY_QUALIFYINGVALUE, mapping, cv, qualifyingValue);
		return cv;
	}
}
