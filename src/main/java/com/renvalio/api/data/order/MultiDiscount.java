/*
 * Holds one multi-buy discount for a basket item, with each value mapped to a JSON key for Gson.
 * It stores an amount, a discount-type string, the order item id it refers to as a string, and the
 * product type id as an int.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

public class MultiDiscount {

    @SerializedName("Amount")
    private double mAmount;

    @SerializedName("DiscountType")
    private String mDiscountType;

    @SerializedName("OrderItemId")
    private String mOrderItemId;

    @SerializedName("ProductTypeId")
    private int mProductTypeId;

    /**
     * All four values must be given together. Nothing here links OrderItemId or ProductTypeId to a
     * real item, so callers must supply ids that match.
     */
    public MultiDiscount(double amount, String discountType, String orderItemId,
                         int productTypeId) {
        mAmount = amount;
        mDiscountType = discountType;
        mOrderItemId = orderItemId;
        mProductTypeId = productTypeId;
    }

    public double getAmount() {
        return mAmount;
    }

    public String getDiscountType() {
        return mDiscountType;
    }

    public String getOrderItemId() {
        return mOrderItemId;
    }

    public int getProductTypeId() {
        return mProductTypeId;
    }

    public void setAmount(double amount) {
        mAmount = amount;
    }

    public void setDiscountType(String discountType) {
        mDiscountType = discountType;
    }

    public void setOrderItemId(String orderItemId) {
        mOrderItemId = orderItemId;
    }

    public void setProductTypeId(int productTypeId) {
        mProductTypeId = productTypeId;
    }
}
