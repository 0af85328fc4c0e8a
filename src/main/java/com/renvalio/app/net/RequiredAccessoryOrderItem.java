/*
 * Holds one accessory order item's id, group id and unit price, as filled by its JSON reader, and
 * copies them into ContentValues under the same key names the JSON uses.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class RequiredAccessoryOrderItem{
    public static final String KEY_GROUPID = "GroupId";
    public static final String KEY_ID = "Id";
    public static final String KEY_UNITPRICE = "UnitPrice";


	/**
	 * Exposed as getId and setId and written under the Id key.
	 */
	private long orderItemId;
	private double unitPrice;
	private long groupId;



	public long getGroupId(){
		return this.groupId;
	}


	public long getId(){
		return this.orderItemId;
	}


	public double getUnitPrice(){
		return this.unitPrice;
	}


	public void setGroupId(long groupId){
		this.groupId = groupId;
	}


	public void setId(long id){
		this.orderItemId = id;
	}


	public void setUnitPrice(double unitPrice){
		this.unitPrice = unitPrice;
	}


	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	/**
	 * Puts Id, GroupId and UnitPrice in that order; the no-argument overload forwards a null map
	 * here.
	 */
	public ContentValues toContentValues(Map<String, String> columnMappings) {
		ContentValues values = new ContentValues();

		ContentValuesUtil.putMapped("Id", columnMappings, values, orderItemId);
		ContentValuesUtil.putMapped("GroupId", columnMappings, values, groupId);
		ContentValuesUtil.putMapped("UnitPrice", columnMappings, values, unitPrice);

		return values;
	}

}
