/*
 * Holds one delivery charge band as two doubles. DeliveryChargeBandReader fills it from JSON,
 * DeliveryChargeBandWriter writes it back out, and it can copy both values into Android
 * ContentValues.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class DeliveryChargeBand {
	
	/**
	 * These strings match the JSON field names the reader and writer use, and also serve as the
	 * ContentValues keys.
	 */
	public static final String KEY_BASKETTHRESHOLDPRICE = "BasketThresholdPrice";
	public static final String KEY_DELIVERYCHARGEBELOWTHRESHOLD = "DeliveryChargeBelowThreshold";
	
	
	/**
	 * Both fields are 0.0 until set, and a band keeps that value when its JSON field is absent or
	 * null.
	 */
	private double basketThresholdPrice;
	private double deliveryChargeBelowThreshold;
	
	public double getBasketThresholdPrice() {
		return basketThresholdPrice;
	}


	
	public double getDeliveryChargeBelowThreshold() {
		return deliveryChargeBelowThreshold;
	}


	
	public void setBasketThresholdPrice(double basketThresholdPrice) {
		this.basketThresholdPrice = basketThresholdPrice;
	}


	
	public void setDeliveryChargeBelowThreshold(double deliveryChargeBelowThreshold) {
		this.deliveryChargeBelowThreshold = deliveryChargeBelowThreshold;
	}


	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	public ContentValues toContentValues(Map<String, String> mapping) {
		ContentValues cv = new ContentValues();
		ContentValuesUtil.putMapped(KEY_BASKETTHRESHOLDPRICE, mapping, cv, basketThresholdPrice);
		ContentValuesUtil.putMapped(KEY_DELIVERYCHARGEBELOWTHRESHOLD, mapping, cv, deliveryChargeBelowThreshold);
		return cv;
	}
}
