/*
 * Holds one product accessory with an id, a name, a price and a group id, and can be converted to
 * Android ContentValues. FullMenuProductAccessoryReader fills it and
 * FullMenuProductAccessoryWriter serializes it; both spell the same four JSON names as literals.
 * toContentValues passes each field to ContentValuesUtil.putMapped under its KEY_ constant,
 * optionally with a key map.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class FullMenuProductAccessory {

    public static final String KEY_GROUPID = "GroupId";
    public static final String KEY_ID = "Id";
    public static final String KEY_NAME = "Name";
    public static final String KEY_PRICE = "Price";

    /**
     * All fields except name are primitive, so a missing or null JSON value leaves 0 or 0.0 rather
     * than null.
     */
    private long groupId;
    private long id;
    private java.lang.String name;
    private double price;

    public long getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public java.lang.String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Convenience form that passes a null key map to the full overload.
     */
    public ContentValues toContentValues() {
        return toContentValues(null);
    }

    /**
     * Each call returns a new ContentValues filled from copies of the primitive fields and the
     * name reference, so editing the result does not touch this object.
     */
    public ContentValues toContentValues(Map<String, String> keyMap) {
        ContentValues values = new ContentValues();

        ContentValuesUtil.putMapped(KEY_ID, keyMap, values, id);

        ContentValuesUtil.putMapped(KEY_NAME, keyMap, values, name);

        ContentValuesUtil.putMapped(KEY_PRICE, keyMap, values, price);

        ContentValuesUtil.putMapped(KEY_GROUPID, keyMap, values, groupId);

        return values;
    }
}
