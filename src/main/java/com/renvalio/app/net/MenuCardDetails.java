/*
 * Holds a menu card's details: ids, a service type, a type string, a description, delivery areas
 * plus a default area, payment methods, delivery-time and working-time numbers, and a
 * branded-delivery flag. It is filled field by field through setters, for example by
 * MenuCardDetailsReader. It is read back through getters by MenuCardDetailsWriter and by
 * toContentValues, which passes every field through ContentValuesUtil.putMapped.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.List;
import java.util.Map;

public class MenuCardDetails{

	public MenuCardDetails(){
		//Default constructor
	};

	/**
	 * Each key equals the JSON property name that the reader and writer use for the same field.
	 */
	public static final String KEY_DEFAULTDELIVERYAREA = "DefaultDeliveryArea";
	public static final String KEY_DELIVERYAREAS = "DeliveryAreas";
	public static final String KEY_DELIVERYTIMEINFO = "DeliveryTimeInfo";
	public static final String KEY_DESCRIPTION = "Description";
	public static final String KEY_ISBRANDEDDELIVERY = "IsBrandedDelivery";
	public static final String KEY_MENUCARDID = "MenuCardId";
	public static final String KEY_PAYMENTMETHODS = "PaymentMethods";
	public static final String KEY_RESTAURANTID = "RestaurantId";
	public static final String KEY_SERVICETYPE = "ServiceType";
	public static final String KEY_TYPE = "Type";
	public static final String KEY_WORKINGTIME = "WorkingTime";

	/**
	 * The default area is kept apart from the deliveryAreas list. MenuCardDetailsReader builds a
	 * new DeliveryArea for it, so after parsing it is a different instance from every list
	 * element.
	 */
	public DeliveryArea getDefaultDeliveryArea(){
		return defaultDeliveryArea;
	}

	public List<DeliveryArea> getDeliveryAreas(){
		return deliveryAreas;
	}

	/**
	 * deliveryTimeInfo and workingTime are held as longs and read with nextLong, and this class
	 * attaches no unit or range to them.
	 */
	public long getDeliveryTimeInfo(){
		return deliveryTimeInfo;
	}

	public String getDescription(){
		return description;
	}

	public long getMenuCardId(){
		return menuCardId;
	}

	public List<PaymentMethod> getPaymentMethods(){
		return paymentMethods;
	}

	public long getRestaurantId(){
		return restaurantId;
	}

	public ServiceType getServiceType(){
		return serviceType;
	}

	/**
	 * The type is kept as a raw string. The service type is a ServiceType, converted from its
	 * string with fromValue on read and back with toString on write.
	 */
	public String getType(){
		return type;
	}

	public long getWorkingTime(){
		return workingTime;
	}

	public boolean isBrandedDelivery(){
		return isBrandedDelivery;
	}

	public void setDefaultDeliveryArea(DeliveryArea val){
		defaultDeliveryArea = val;
	}

	public void setDeliveryAreas(List<DeliveryArea> val){
		deliveryAreas = val;
	}

	public void setDeliveryTimeInfo(long val){
		deliveryTimeInfo = val;
	}

	public void setDescription(String val){
		description = val;
	}

	public void setIsBrandedDelivery(boolean val){
		isBrandedDelivery = val;
	}

	public void setMenuCardId(long val){
		menuCardId = val;
	}

	public void setPaymentMethods(List<PaymentMethod> val){
		paymentMethods = val;
	}

	public void setRestaurantId(long val){
		restaurantId = val;
	}

	public void setServiceType(ServiceType val){
		serviceType = val;
	}

	public void setType(String val){
		type = val;
	}

	public void setWorkingTime(long val){
		workingTime = val;
	}

	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	/**
	 * List and nested-object fields go to putMapped as the objects themselves. The no-argument
	 * overload passes a null projection map.
	 */
	public ContentValues toContentValues(Map<String,String> projectionMap) {
		ContentValues values = new ContentValues();
		ContentValuesUtil.putMapped(KEY_MENUCARDID, projectionMap, values, menuCardId);
		ContentValuesUtil.putMapped(KEY_RESTAURANTID, projectionMap, values, restaurantId);
		ContentValuesUtil.putMapped(KEY_SERVICETYPE, projectionMap, values, serviceType);
		ContentValuesUtil.putMapped(KEY_TYPE, projectionMap, values, type);
		ContentValuesUtil.putMapped(KEY_DESCRIPTION, projectionMap, values, description);
		ContentValuesUtil.putMapped(KEY_DELIVERYAREAS, projectionMap, values, deliveryAreas);
		ContentValuesUtil.putMapped(KEY_PAYMENTMETHODS, projectionMap, values, paymentMethods);
		ContentValuesUtil.putMapped(KEY_DEFAULTDELIVERYAREA, projectionMap, values, defaultDeliveryArea);
		ContentValuesUtil.putMapped(KEY_DELIVERYTIMEINFO, projectionMap, values, deliveryTimeInfo);
		ContentValuesUtil.putMapped(KEY_WORKINGTIME, projectionMap, values, workingTime);
		ContentValuesUtil.putMapped(KEY_ISBRANDEDDELIVERY, projectionMap, values, isBrandedDelivery);
		return values;
	}

	private DeliveryArea defaultDeliveryArea;
	private List<DeliveryArea> deliveryAreas;
	private long deliveryTimeInfo;
	private String description;
	private long menuCardId;
	private List<PaymentMethod> paymentMethods;
	private long restaurantId;
	private ServiceType serviceType;
	private String type;
	private long workingTime;
	private boolean isBrandedDelivery;

}
