/*
 * Holds one menu type's id, name, description and delivery flag as a mutable bean. The KEY_
 * constants name the JSON properties read and written for this type. toContentValues turns the
 * four fields into Android ContentValues by passing each one to ContentValuesUtil.putMapped under
 * its KEY_ name, along with an optional field mapping.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.db.ContentValuesUtil;

public class MenuType {

	/**
	 * These names serve as the JSON property names and as the key argument handed to putMapped, so
	 * renaming one changes both the wire format and the stored key.
	 */
	public static final String KEY_ID = "Id";
	public static final String KEY_NAME = "Name";
	public static final String KEY_DESCRIPTION = "Description";
	public static final String KEY_ISDELIVERY = "IsDelivery";
	
	private long id;
	private String name;
	private String description;
	private boolean delivery;
	
	public String getDescription(){
		return this.description;
	}
	public long getId(){
		return this.id;
	}
	public String getName(){
		return this.name;
	}
	public boolean isDelivery(){
		return this.delivery;
	}
	public void setDescription(String description){
		this.description = description;
	}
	public void setId(long id){
		this.id = id;
	}
	public void setIsDelivery(boolean isDelivery){
		this.delivery = isDelivery;
	}
	public void setName(String name){
		this.name = name;
	}
	
    public android.content.ContentValues toContentValues() {
        return toContentValues(null);
    }
    
    public android.content.ContentValues toContentValues(java.util.Map<String,String> fieldMapping) {
        android.content.ContentValues values = new android.content.ContentValues();
        ContentValuesUtil.putMapped(KEY_ID, fieldMapping, values, id);
        ContentValuesUtil.putMapped(KEY_NAME, fieldMapping, values, name);
        ContentValuesUtil.putMapped(KEY_DESCRIPTION, fieldMapping, values, description);
        ContentValuesUtil.putMapped(KEY_ISDELIVERY, fieldMapping, values, delivery);
        return values;
    }

}
