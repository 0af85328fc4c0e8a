/*
 * Holds one order item with an id, a group id, an offline flag and two lists of accessory order
 * items, and converts itself to Android ContentValues. The getters and setters only copy fields.
 * toContentValues passes every field through ContentValuesUtil.putMapped, and the no-argument form
 * passes a null projection map.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.List;
import java.util.Map;

public class MealPartOrderItem{

	public MealPartOrderItem(){
		//Default constructor
	};

	/**
	 * These key strings equal the JSON property names used by the reader and writer, and they are
	 * the keys handed to putMapped.
	 */
	public static final String KEY_GROUPID = "GroupId";
	public static final String KEY_ID = "Id";
	public static final String KEY_ISOFFLINE = "IsOffline";
	public static final String KEY_OPTIONALACCESSORIES = "OptionalAccessories";
	public static final String KEY_REQUIREDACCESSORIES = "RequiredAccessories";

	public long getGroupId(){
		return groupId;
	}

	public long getId(){
		return id;
	}

	public List<AccessoryOrderItem> getOptionalAccessories(){
		return optionalAccessories;
	}

	public List<RequiredAccessoryOrderItem> getRequiredAccessories(){
		return requiredAccessories;
	}

	public boolean isOffline(){
		return isOffline;
	}

	public void setGroupId(long val){
		groupId = val;
	}

	public void setId(long val){
		id = val;
	}

	public void setIsOffline(boolean val){
		isOffline = val;
	}

	public void setOptionalAccessories(List<AccessoryOrderItem> val){
		optionalAccessories = val;
	}

	public void setRequiredAccessories(List<RequiredAccessoryOrderItem> val){
		requiredAccessories = val;
	}

	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	/**
	 * The same projection map is passed with every key, and this method does no filtering of its
	 * own, so what ends up in values depends on putMapped.
	 */
	public ContentValues toContentValues(Map<String,String> projectionMap) {
		ContentValues values = new ContentValues();
		ContentValuesUtil.putMapped(KEY_ID, projectionMap, values, id);
		ContentValuesUtil.putMapped(KEY_GROUPID, projectionMap, values, groupId);
		ContentValuesUtil.putMapped(KEY_OPTIONALACCESSORIES, projectionMap, values, optionalAccessories);
		ContentValuesUtil.putMapped(KEY_REQUIREDACCESSORIES, projectionMap, values, requiredAccessories);
		ContentValuesUtil.putMapped(KEY_ISOFFLINE, projectionMap, values, isOffline);
		return values;
	}

	private long groupId;
	private long id;
	private List<AccessoryOrderItem> optionalAccessories;
	private List<RequiredAccessoryOrderItem> requiredAccessories;
	private boolean isOffline;

}
