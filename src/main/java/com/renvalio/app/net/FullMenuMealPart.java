/*
 * Holds one meal part of a full menu: scalar identity fields, group ids, optional and required
 * accessory lists of one element type, and an offline flag. FullMenuMealPartReader fills it from
 * JSON. toContentValues copies each of the seven fields into ContentValues under its KEY_ name,
 * passing the optional mapping through.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.List;
import java.util.Map;

public class FullMenuMealPart {
	
	public static final String KEY_GROUPIDS = "GroupIds";
	public static final String KEY_ISOFFLINE = "IsOffline";
	public static final String KEY_NAME = "Name";
	public static final String KEY_OPTIONALACCESSORIES = "OptionalAccessories";
	public static final String KEY_PRODUCTID = "ProductId";
	public static final String KEY_REQUIREDACCESSORIES = "RequiredAccessories";
	public static final String KEY_SYNONYM = "Synonym";
	
	
	/**
	 * List fields stay null until set, and setters keep the given list itself, so later changes to
	 * that list show through the getters.
	 */
	private List<Long> groupIds;
	/**
	 * The field is named offline, but its key is IsOffline, its setter setIsOffline and its getter
	 * isOffline. Code that matches names must account for all three forms.
	 */
	private boolean offline;
	private String name;
	/**
	 * Optional and required accessories share one element type and are told apart only by which
	 * field holds them.
	 */
	private List<com.renvalio.app.net.FullMenuProductAccessory> optionalAccessories;
	private long productId;
	private List<com.renvalio.app.net.FullMenuProductAccessory> requiredAccessories;
	private String synonym;
	
	public List<Long> getGroupIds() {
		return groupIds;
	}


	
	public String getName() {
		return name;
	}


	
	public List<com.renvalio.app.net.FullMenuProductAccessory> getOptionalAccessories() {
		return optionalAccessories;
	}


	
	public long getProductId() {
		return productId;
	}


	
	public List<com.renvalio.app.net.FullMenuProductAccessory> getRequiredAccessories() {
		return requiredAccessories;
	}


	
	public String getSynonym() {
		return synonym;
	}


	
	public boolean isOffline() {
		return offline;
	}


	
	public void setGroupIds(List<Long> groupIds) {
		this.groupIds = groupIds;
	}


	
	public void setIsOffline(boolean isOffline) {
		this.offline = isOffline;
	}


	
	public void setName(String name) {
		this.name = name;
	}


	
	public void setOptionalAccessories(List<com.renvalio.app.net.FullMenuProductAccessory> optionalAccessories) {
		this.optionalAccessories = optionalAccessories;
	}


	
	public void setProductId(long productID) {
		this.productId = productID;
	}


	
	public void setRequiredAccessories(List<com.renvalio.app.net.FullMenuProductAccessory> requiredAccessories) {
		this.requiredAccessories = requiredAccessories;
	}


	
	public void setSynonym(String synonym) {
		this.synonym = synonym;
	}


	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	public ContentValues toContentValues(Map<String, String> mapping) {
		ContentValues cv = new ContentValues();
		ContentValuesUtil.putMapped(KEY_PRODUCTID, mapping, cv, productId);
		ContentValuesUtil.putMapped(KEY_NAME, mapping, cv, name);
		ContentValuesUtil.putMapped(KEY_SYNONYM, mapping, cv, synonym);
		ContentValuesUtil.putMapped(KEY_GROUPIDS, mapping, cv, groupIds);
		ContentValuesUtil.putMapped(KEY_OPTIONALACCESSORIES, mapping, cv, optionalAccessories);
		ContentValuesUtil.putMapped(KEY_REQUIREDACCESSORIES, mapping, cv, requiredAccessories);
		ContentValuesUtil.putMapped(KEY_ISOFFLINE, mapping, cv, offline);
		return cv;
	}
}
