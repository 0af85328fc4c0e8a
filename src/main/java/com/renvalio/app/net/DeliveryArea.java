/*
 * Plain data holder for one delivery area, carrying a city name, a post code, four cost and
 * threshold amounts as doubles, and a delivery time kept as text. DeliveryAreaReader fills it from
 * JSON and toContentValues flattens it into ContentValues; no method here computes anything from
 * the amounts.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class DeliveryArea {

	/**
	 * Within this class these constants are used only by toContentValues; DeliveryAreaReader
	 * matches the same strings as literals, so a rename must be made in both places.
	 */
	public static final String KEY_CITYNAME = "CityName";

	public static final String KEY_DELIVERYCOSTABOVETHRESHOLD = "DeliveryCostAboveThreshold";

	public static final String KEY_DELIVERYCOSTBELOWTHRESHOLD = "DeliveryCostBelowThreshold";

	public static final String KEY_DELIVERYTHRESHOLDORDERAMOUNT = "DeliveryThresholdOrderAmount";

	public static final String KEY_DELIVERYTURNINGPOINT = "DeliveryTurningPoint";

	public static final String KEY_POSTCODE = "PostCode";

	public static final String KEY_DELIVERYTIME = "DeliveryTime";

	private String cityName;
	
	/**
	 * The four double amounts default to 0.0, which is what they keep when the JSON omits them or
	 * sends null.
	 */
	private double deliveryCostAboveThreshold;
	
	private double deliveryCostBelowThreshold;
	
	private double deliveryThresholdOrderAmount;
	
	private double deliveryTurningPoint;
	
	private String postCode;
	
	/**
	 * Read with nextString, so the value is stored as text and never parsed into a number or time
	 * here.
	 */
	private String deliveryTime;
	
	public String getCityName() {
		return cityName;
	}
	
	public double getDeliveryCostAboveThreshold() {
		return deliveryCostAboveThreshold;
	}
	
	public double getDeliveryCostBelowThreshold() {
		return deliveryCostBelowThreshold;
	}
	
	public double getDeliveryThresholdOrderAmount() {
		return deliveryThresholdOrderAmount;
	}
	
	public String getDeliveryTime() {
		return deliveryTime;
	}
	
	public double getDeliveryTurningPoint() {
		return deliveryTurningPoint;
	}
	
	public String getPostCode() {
		return postCode;
	}
	
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	
	public void setDeliveryCostAboveThreshold(double deliveryCostAboveThreshold) {
		this.deliveryCostAboveThreshold = deliveryCostAboveThreshold;
	}
	
	public void setDeliveryCostBelowThreshold(double deliveryCostBelowThreshold) {
		this.deliveryCostBelowThreshold = deliveryCostBelowThreshold;
	}
	
	public void setDeliveryThresholdOrderAmount(double deliveryThresholdOrderAmount) {
		this.deliveryThresholdOrderAmount = deliveryThresholdOrderAmount;
	}
	
	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}
	
	public void setDeliveryTurningPoint(double deliveryTurningPoint) {
		this.deliveryTurningPoint = deliveryTurningPoint;
	}
	
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	
	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	/**
	 * keyMap is forwarded as-is to each putMapped call, and the no-argument overload forwards
	 * null; each call returns a new ContentValues after seven putMapped calls in field declaration
	 * order.
	 */
	public ContentValues toContentValues(Map<String,String> keyMap) {
		ContentValues values = new ContentValues();
		
		ContentValuesUtil.putMapped(KEY_CITYNAME, keyMap, values, cityName);
		ContentValuesUtil.putMapped(KEY_DELIVERYCOSTABOVETHRESHOLD, keyMap, values, deliveryCostAboveThreshold);
		ContentValuesUtil.putMapped(KEY_DELIVERYCOSTBELOWTHRESHOLD, keyMap, values, deliveryCostBelowThreshold);
		ContentValuesUtil.putMapped(KEY_DELIVERYTHRESHOLDORDERAMOUNT, keyMap, values, deliveryThresholdOrderAmount);
		ContentValuesUtil.putMapped(KEY_DELIVERYTURNINGPOINT, keyMap, values, deliveryTurningPoint);
		ContentValuesUtil.putMapped(KEY_POSTCODE, keyMap, values, postCode);
		ContentValuesUtil.putMapped(KEY_DELIVERYTIME, keyMap, values, deliveryTime);

		return values;
	}
}
