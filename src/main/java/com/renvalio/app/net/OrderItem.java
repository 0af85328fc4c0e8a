/*
 * Holds one order line as a mutable bean: product id, name, variant, unit and combined price, a
 * tips flag, and three nested lists of meal parts, optional accessories and required accessories.
 * The KEY_ constants, listed alphabetically, are the JSON property names used by the order item
 * reader and writer. They are also the keys passed to ContentValuesUtil.putMapped in
 * toContentValues. Fields are set one by one through setters, and nothing in the class derives one
 * field from another.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.db.ContentValuesUtil;

public class OrderItem {

	/**
	 * Each constant must match the JSON property exactly, because the reader compares names with
	 * equals and skips any name that differs.
	 */
	public static final String KEY_COMBINEDPRICE = "CombinedPrice";
	public static final String KEY_ISTIPS = "IsTips";
	public static final String KEY_MEALPARTS = "MealParts";
	public static final String KEY_NAME = "Name";
	public static final String KEY_OPTIONALACCESSORIES = "OptionalAccessories";
	public static final String KEY_ORDERITEMID = "OrderItemId";
	public static final String KEY_PRODUCTID = "ProductId";
	public static final String KEY_REQUIREDACCESSORIES = "RequiredAccessories";
	public static final String KEY_UNITPRICE = "UnitPrice";
	public static final String KEY_VARIANT = "Variant";
	
	/**
	 * Stored as given; nothing here computes it from unitPrice or from the nested lists, so
	 * changing those leaves it unchanged.
	 */
	private double combinedPrice;
	private boolean tips;
	/**
	 * The three lists stay null until set. The reader sets a list only when its property is
	 * present and not null, and the writer omits any list that is null.
	 */
	private java.util.List<MealPartOrderItem> mealParts;
	private String name;
	private java.util.List<AccessoryOrderItem> optionalAccessories;
	/**
	 * A string identifier, unlike productId, which is a long.
	 */
	private String orderItemId;
	private long productId;
	private java.util.List<RequiredAccessoryOrderItem> requiredAccessories;
	private double unitPrice;
	private String variant;
	
	public double getCombinedPrice(){
		return this.combinedPrice;
	}
	/**
	 * Returns the stored list itself, so changes made through it change this item.
	 */
	public java.util.List<MealPartOrderItem> getMealParts(){
		return this.mealParts;
	}
	public String getName(){
		return this.name;
	}
	public java.util.List<AccessoryOrderItem> getOptionalAccessories(){
		return this.optionalAccessories;
	}
	public String getOrderItemId(){
		return this.orderItemId;
	}
	public long getProductId(){
		return this.productId;
	}
	public java.util.List<RequiredAccessoryOrderItem> getRequiredAccessories(){
		return this.requiredAccessories;
	}
	public double getUnitPrice(){
		return this.unitPrice;
	}
	public String getVariant(){
		return this.variant;
	}
	public boolean isTips(){
		return this.tips;
	}
	public void setCombinedPrice(double combinedPrice){
		this.combinedPrice = combinedPrice;
	}
	public void setIsTips(boolean isTips){
		this.tips = isTips;
	}
	public void setMealParts(java.util.List<MealPartOrderItem> mealParts){
		this.mealParts = mealParts;
	}
	public void setName(String name){
		this.name = name;
	}
	public void setOptionalAccessories(java.util.List<AccessoryOrderItem> optionalAccessories){
		this.optionalAccessories = optionalAccessories;
	}
	public void setOrderItemId(String orderItemId){
		this.orderItemId = orderItemId;
	}
	public void setProductId(long productId){
		this.productId = productId;
	}
	public void setRequiredAccessories(java.util.List<RequiredAccessoryOrderItem> requiredAccessories){
		this.requiredAccessories = requiredAccessories;
	}
	public void setUnitPrice(double unitPrice){
		this.unitPrice = unitPrice;
	}
	public void setVariant(String variant){
		this.variant = variant;
	}
	
    public android.content.ContentValues toContentValues() {
        return toContentValues(null);
    }
    
    /**
     * Every field, including the three lists, is passed to putMapped with its KEY_ name and the
     * optional fieldMapping; the no-argument overload passes null for the mapping.
     */
    public android.content.ContentValues toContentValues(java.util.Map<String,String> fieldMapping) {
        android.content.ContentValues values = new android.content.ContentValues();
        ContentValuesUtil.putMapped(KEY_COMBINEDPRICE, fieldMapping, values, combinedPrice);
        ContentValuesUtil.putMapped(KEY_ISTIPS, fieldMapping, values, tips);
        ContentValuesUtil.putMapped(KEY_MEALPARTS, fieldMapping, values, mealParts);
        ContentValuesUtil.putMapped(KEY_NAME, fieldMapping, values, name);
        ContentValuesUtil.putMapped(KEY_OPTIONALACCESSORIES, fieldMapping, values, optionalAccessories);
        ContentValuesUtil.putMapped(KEY_ORDERITEMID, fieldMapping, values, orderItemId);
        ContentValuesUtil.putMapped(KEY_PRODUCTID, fieldMapping, values, productId);
        ContentValuesUtil.putMapped(KEY_REQUIREDACCESSORIES, fieldMapping, values, requiredAccessories);
        ContentValuesUtil.putMapped(KEY_UNITPRICE, fieldMapping, values, unitPrice);
        ContentValuesUtil.putMapped(KEY_VARIANT, fieldMapping, values, variant);
        return values;
    }

}
