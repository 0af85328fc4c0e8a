/*
 * Holds a basket: its id, money amounts, menu and restaurant ids, flags, service type, zip code,
 * and nested lists of prompts, order items, discounts and taxes. BasketReader fills it member by
 * member from JSON, and BasketWriter emits it back. toContentValues flattens every field into a
 * ContentValues. The KEY_ strings serve both as JSON member names and as ContentValues keys. Many
 * of them are spelled the same as in BasketResponseBase.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.List;
import java.util.Map;

public class Basket {

    /**
     * Each constant is the exact, case-sensitive JSON member name that BasketReader matches and
     * BasketWriter emits, so changing one alters the format in both directions.
     */
    public static final String KEY_ID = "Id";
    public static final String KEY_SUBTOTAL = "SubTotal";
    public static final String KEY_USERPROMPT = "UserPrompt";
    public static final String KEY_ORDERITEMS = "OrderItems";
    public static final String KEY_DISCOUNTS = "Discounts";
    public static final String KEY_MENUID = "MenuId";
    public static final String KEY_TOSPEND = "ToSpend";
    public static final String KEY_MULTIBUYDISCOUNT = "MultiBuyDiscount";
    public static final String KEY_DISCOUNT = "Discount";
    public static final String KEY_DELIVERYCHARGE = "DeliveryCharge";
    public static final String KEY_TOTAL = "Total";
    public static final String KEY_ORDERABLE = "Orderable";
    public static final String KEY_SERVICETYPE = "ServiceType";
    public static final String KEY_RESTAURANTID = "RestaurantId";
    public static final String KEY_ZIPCODE = "ZipCode";
    public static final String KEY_TAXES = "Taxes";
    /**
     * id is a String read with nextString, while menuId and restaurantId are longs read with
     * nextLong.
     */
    private String id;
	/**
	 * Amounts are doubles that start at 0.0 and stay there when the member is absent or null. A
	 * stored 0 therefore cannot be told apart from a missing value.
	 */
	private double subTotal;
	/**
	 * The list fields are null until set. The writer omits a list member whose list is null, while
	 * the reader stores a new list whenever the member is present, so an empty array round-trips
	 * as an empty list.
	 */
	private List<UserPrompt> userPrompt;
	private List<OrderItem> orderItems;
	private List<Discount> discounts;
	private long menuId;
	private double toSpend;
	private double multiBuyDiscount;
	private double discount;
	private double deliveryCharge;
	private double total;
	/**
	 * Stays false when the member is absent or null.
	 */
	private boolean orderable;
	/**
	 * The reader parses this with ServiceType.fromValue and the writer emits it with toString.
	 * Those two must agree for a value to survive a round trip.
	 */
	private ServiceType serviceType;
	private long restaurantId;
	/**
	 * Written even when null, unlike the lists and serviceType, which the writer omits when null.
	 */
	private String zipCode;
	private List<Tax> taxes;

	public double getDeliveryCharge() {
		return deliveryCharge;
	}

	public double getDiscount() {
		return discount;
	}

	public List<Discount> getDiscounts() {
		return discounts;
	}

	public String getId() {
		return id;
	}

	public long getMenuId() {
		return menuId;
	}

	public double getMultiBuyDiscount() {
		return multiBuyDiscount;
	}

    public List<OrderItem> getOrderItems() {
		return orderItems;
	}

	public long getRestaurantId() {
		return restaurantId;
	}

	public ServiceType getServiceType() {
		return serviceType;
	}

	public double getSubTotal() {
		return subTotal;
	}

	public List<Tax> getTaxes() {
		return taxes;
	}

	public double getToSpend() {
		return toSpend;
	}

	public double getTotal() {
		return total;
	}

	public List<UserPrompt> getUserPrompt() {
		return userPrompt;
	}

	public String getZipCode() {
		return zipCode;
	}

	public boolean isOrderable() {
		return orderable;
	}

	public void setDeliveryCharge(double deliveryCharge) {
		this.deliveryCharge = deliveryCharge;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setDiscounts(List<Discount> discounts) {
		this.discounts = discounts;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMenuId(long menuId) {
		this.menuId = menuId;
	}

	public void setMultiBuyDiscount(double multiBuyDiscount) {
		this.multiBuyDiscount = multiBuyDiscount;
	}

	public void setOrderItems(List<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}

	public void setOrderable(boolean orderable) {
		this.orderable = orderable;
	}

	public void setRestaurantId(long restaurantId) {
		this.restaurantId = restaurantId;
	}

	public void setServiceType(ServiceType serviceType) {
		this.serviceType = serviceType;
	}

	public void setSubTotal(double subTotal) {
		this.subTotal = subTotal;
	}

	public void setTaxes(List<Tax> taxes) {
		this.taxes = taxes;
	}

	public void setToSpend(double toSpend) {
		this.toSpend = toSpend;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public void setUserPrompt(List<UserPrompt> userPrompt) {
		this.userPrompt = userPrompt;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

    /**
     * Delegates with a null projection map.
     */
    public ContentValues toContentValues() {
        return toContentValues(null);
    }

    /**
     * Builds a new ContentValues on each call and passes all sixteen fields, including the lists
     * and the enum, to ContentValuesUtil.putMapped under their KEY_ constants. How the lists, the
     * enum and null values end up stored depends on putMapped's overloads.
     */
    public ContentValues toContentValues(Map<String, String> projectionMap) {
        ContentValues values = new ContentValues();

        ContentValuesUtil.putMapped(
                Basket.KEY_ID,
                projectionMap,
                values,
                id);

        ContentValuesUtil.putMapped(
                Basket.KEY_SUBTOTAL,
                projectionMap,
                values,
                subTotal);

        ContentValuesUtil.putMapped(
                Basket.KEY_USERPROMPT,
                projectionMap,
                values,
                userPrompt);

        ContentValuesUtil.putMapped(
                Basket.KEY_ORDERITEMS,
                projectionMap,
                values,
                orderItems);

        ContentValuesUtil.putMapped(
                Basket.KEY_DISCOUNTS,
                projectionMap,
                values,
                discounts);

        ContentValuesUtil.putMapped(
                Basket.KEY_MENUID,
                projectionMap,
                values,
                menuId);

        ContentValuesUtil.putMapped(
                Basket.KEY_TOSPEND,
                projectionMap,
                values,
                toSpend);

        ContentValuesUtil.putMapped(
                Basket.KEY_MULTIBUYDISCOUNT,
                projectionMap,
                values,
                multiBuyDiscount);

        ContentValuesUtil.putMapped(
                Basket.KEY_DISCOUNT,
                projectionMap,
                values,
                discount);

        ContentValuesUtil.putMapped(
                Basket.KEY_DELIVERYCHARGE,
                projectionMap,
                values,
                deliveryCharge);

        ContentValuesUtil.putMapped(
                Basket.KEY_TOTAL,
                projectionMap,
                values,
                total);

        ContentValuesUtil.putMapped(
                Basket.KEY_ORDERABLE,
                projectionMap,
                values,
                orderable);

        ContentValuesUtil.putMapped(
                Basket.KEY_SERVICETYPE,
                projectionMap,
                values,
                serviceType);

        ContentValuesUtil.putMapped(
                Basket.KEY_RESTAURANTID,
                projectionMap,
                values,
                restaurantId);

        ContentValuesUtil.putMapped(
                Basket.KEY_ZIPCODE,
                projectionMap,
                values,
                zipCode);

        ContentValuesUtil.putMapped(
                Basket.KEY_TAXES,
                projectionMap,
                values,
                taxes);

        return values;
    }
}
