/*
 * Carries the priced contents of one basket as exchanged through Gson: its basket and menu ids,
 * the item list, the basket discount and tax lists, and money figures for subtotal, discount,
 * multi-buy discount, delivery, tips, ToSpend and total. Nothing here is computed; each figure is
 * stored as received or as set, so the totals agree with the items only if whoever fills them
 * keeps them so. A basket built in code starts with every amount at 0.0 and every list empty.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BasketInfo {

    @SerializedName("BasketId")
    private String mBasketId;

    @SerializedName("Discount")
    private double mDiscount;

    /**
     * The lists start as empty ArrayLists so a new basket can be appended to at once. The getters
     * hand out these same list objects, so changes made through them alter this basket.
     */
    @SerializedName("Discounts")
    private List<BasketDiscount> mBasketDiscounts = new ArrayList<>();

    @SerializedName("DeliveryCharge")
    private double mDeliveryCharge;

    @SerializedName("Items")
    private List<BasketItem> mItems = new ArrayList<>();

    @SerializedName("MultiBuyDiscount")
    private double mMultiBuyDiscount;

    @SerializedName("SubTotal")
    private double mSubTotal;

    @SerializedName("Tips")
    private double mTips;

    @SerializedName("Total")
    private double mTotal;

    @SerializedName("ToSpend")
    private double mToSpend;

    @SerializedName("Taxes")
    private List<TaxItem> mTaxItems = new ArrayList<>();

    @SerializedName("MenuId")
    private int mMenuId;

    /**
     * Only the basket id and menu id are set here, and neither is checked for null or range.
     */
    public BasketInfo(String basketId, int menuId) {
        mBasketId = basketId;
        mMenuId = menuId;
    }

    public List<BasketDiscount> getBasketDiscounts() {
        return mBasketDiscounts;
    }

    public String getBasketId() {
        return mBasketId;
    }

    public double getDeliveryCharge() {
        return mDeliveryCharge;
    }

    public double getDiscount() {
        return mDiscount;
    }

    public List<BasketItem> getItems() {
        return mItems;
    }

    public int getMenuId() {
        return mMenuId;
    }

    public double getMultiBuyDiscount() {
        return mMultiBuyDiscount;
    }

    public double getSubTotal() {
        return mSubTotal;
    }

    public List<TaxItem> getTaxItems() {
        return mTaxItems;
    }

    public double getTips() {
        return mTips;
    }

    public double getToSpend() {
        return mToSpend;
    }

    public double getTotal() {
        return mTotal;
    }

    public void setBasketDiscounts(List<BasketDiscount> basketDiscounts) {
        mBasketDiscounts = basketDiscounts;
    }

    public void setBasketId(String basketId) {
        mBasketId = basketId;
    }

    public void setDeliveryCharge(int deliveryCharge) {
        mDeliveryCharge = deliveryCharge;
    }

    public void setDiscount(int discount) {
        mDiscount = discount;
    }

    /**
     * Replaces the list reference outright, so a null argument makes getItems return null.
     */
    public void setItems(List<BasketItem> items) {
        mItems = items;
    }

    public void setMenuId(int menuId) {
        mMenuId = menuId;
    }

    public void setMultiBuyDiscount(double multiBuyDiscount) {
        mMultiBuyDiscount = multiBuyDiscount;
    }

    public void setSubTotal(double subTotal) {
        mSubTotal = subTotal;
    }

    public void setTaxItems(List<TaxItem> taxItems) {
        mTaxItems = taxItems;
    }

    public void setTips(double tips) {
        mTips = tips;
    }

    public void setToSpend(int toSpend) {
        mToSpend = toSpend;
    }

    public void setTotal(double total) {
        mTotal = total;
    }

}
