/*
 * Holds one menu's id, title, restaurant id, description, type and three delivery amounts, and
 * converts itself to ContentValues. The getters and setters only copy fields. toContentValues
 * passes each field with its KEY_ name through ContentValuesUtil.putMapped, and the no-argument
 * form uses a null projection map. The type is a MenuType object, which MenuReader fills from a
 * nested JSON object.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class Menu{

	public Menu(){
		//Default constructor
	};

	/**
	 * Each key string equals the property name MenuReader matches for the same field. The reader
	 * uses its own string literals, though, so the compiler does not tie the two together.
	 */
	public static final String KEY_DELIVERYCOSTABOVETHRESHOLD = "DeliveryCostAboveThreshold";
	public static final String KEY_DELIVERYCOSTBELOWTHRESHOLD = "DeliveryCostBelowThreshold";
	public static final String KEY_DELIVERYTHRESHOLDORDERAMOUNT = "DeliveryThresholdOrderAmount";
	public static final String KEY_DESCRIPTION = "Description";
	public static final String KEY_ID = "Id";
	public static final String KEY_RESTAURANTID = "RestaurantId";
	public static final String KEY_TITLE = "Title";
	public static final String KEY_TYPE = "Type";

	/**
	 * The three delivery amounts are plain doubles that default to 0.0, and this class keeps no
	 * rule linking them to one another.
	 */
	public double getDeliveryCostAboveThreshold(){
		return deliveryCostAboveThreshold;
	}

	public double getDeliveryCostBelowThreshold(){
		return deliveryCostBelowThreshold;
	}

	public double getDeliveryThresholdOrderAmount(){
		return deliveryThresholdOrderAmount;
	}

	public String getDescription(){
		return description;
	}

	public long getId(){
		return id;
	}

	public long getRestaurantId(){
		return restaurantId;
	}

	public String getTitle(){
		return title;
	}

	public MenuType getType(){
		return type;
	}

	public void setDeliveryCostAboveThreshold(double val){
		deliveryCostAboveThreshold = val;
	}

	public void setDeliveryCostBelowThreshold(double val){
		deliveryCostBelowThreshold = val;
	}

	public void setDeliveryThresholdOrderAmount(double val){
		deliveryThresholdOrderAmount = val;
	}

	public void setDescription(String val){
		description = val;
	}

	public void setId(long val){
		id = val;
	}

	public void setRestaurantId(long val){
		restaurantId = val;
	}

	public void setTitle(String val){
		title = val;
	}

	public void setType(MenuType val){
		type = val;
	}

	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	/**
	 * Fields are added in a fixed order, starting with the id. The type is passed as the MenuType
	 * object itself, so how it is stored depends on putMapped.
	 */
	public ContentValues toContentValues(Map<String,String> projectionMap) {
		ContentValues values = new ContentValues();
		ContentValuesUtil.putMapped(KEY_ID, projectionMap, values, id);
		ContentValuesUtil.putMapped(KEY_TITLE, projectionMap, values, title);
		ContentValuesUtil.putMapped(KEY_RESTAURANTID, projectionMap, values, restaurantId);
		ContentValuesUtil.putMapped(KEY_DELIVERYCOSTABOVETHRESHOLD, projectionMap, values, deliveryCostAboveThreshold);
		ContentValuesUtil.putMapped(KEY_DELIVERYCOSTBELOWTHRESHOLD, projectionMap, values, deliveryCostBelowThreshold);
		ContentValuesUtil.putMapped(KEY_DELIVERYTHRESHOLDORDERAMOUNT, projectionMap, values, deliveryThresholdOrderAmount);
		ContentValuesUtil.putMapped(KEY_DESCRIPTION, projectionMap, values, description);
		ContentValuesUtil.putMapped(KEY_TYPE, projectionMap, values, type);
		return values;
	}

	private double deliveryCostAboveThreshold;
	private double deliveryCostBelowThreshold;
	private double deliveryThresholdOrderAmount;
	private String description;
	private long id;
	private long restaurantId;
	private String title;
	private MenuType type;

}
