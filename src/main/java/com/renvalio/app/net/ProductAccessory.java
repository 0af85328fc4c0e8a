/*
 * Holds one accessory record (name, product id, required flag, selection id, cost and id) as plain
 * mutable fields and flattens it into Android ContentValues. The KEY_ constants are the shared
 * field names: ProductAccessoryReader matches them and ProductAccessoryWriter emits them as JSON
 * property names, and toContentValues hands them to putMapped. Renaming one therefore changes the
 * JSON format and the ContentValues keys together.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class ProductAccessory {
	public static final String KEY_NAME = "Name";
	public static final String KEY_PRODUCTID = "ProductId";
	public static final String KEY_REQUIRED = "Required";
	public static final String KEY_SELECTIONID = "SelectionId";
	public static final String KEY_COST = "Cost";
	public static final String KEY_ID = "Id";

	
	private String name;
	
	private long productId;
	
	private boolean required;
	
	private int selectionId;
	
	private double cost;
	
	private long id;

    public double getCost(){
        return cost;
    }

    public long getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public long getProductId(){
        return productId;
    }

    public int getSelectionId(){
        return selectionId;
    }

    public boolean isRequired(){
        return required;
    }

    public void setCost(double value){
        this.cost = value;
    }

    public void setId(long value){
        this.id = value;
    }

    public void setName(String value){
        this.name = value;
    }

    public void setProductId(long value){
        this.productId = value;
    }

    public void setRequired(boolean value){
        this.required = value;
    }

    public void setSelectionId(int value){
        this.selectionId = value;
    }

    /**
     * Passes a null field map to the overload below.
     */
    public ContentValues toContentValues(){
        return toContentValues(null);
    }

    /**
     * Builds a new ContentValues on every call. Each of the six fields goes to
     * ContentValuesUtil.putMapped with its KEY_ name, the same fieldMap and the target values, in
     * the same Id-first order the writer uses.
     */
    public ContentValues toContentValues(Map<String, String> fieldMap){
        ContentValues values = new ContentValues();
        ContentValuesUtil.putMapped(KEY_ID, fieldMap, values, id);
        ContentValuesUtil.putMapped(KEY_NAME, fieldMap, values, name);
        ContentValuesUtil.putMapped(KEY_PRODUCTID, fieldMap, values, productId);
        ContentValuesUtil.putMapped(KEY_REQUIRED, fieldMap, values, required);
        ContentValuesUtil.putMapped(KEY_SELECTIONID, fieldMap, values, selectionId);
        ContentValuesUtil.putMapped(KEY_COST, fieldMap, values, cost);
        return values;
    }
}
