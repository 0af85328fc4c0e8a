/*
 * Groups the full record of one order, with each part mapped to a JSON key for Gson. It holds the
 * order id and legacy id, a lock flag, and nested basket, order, payment and restaurant sections.
 * Pricing is reached through BasketInfo, timing and service type through OrderInfo, and payment
 * lines through PaymentInfo.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

public class OrderContainer {

    /**
     * The JSON key Id is stored in mOrderId, so getOrderId and setOrderId read and write the Id
     * value.
     */
    @SerializedName("Id")
    private String mOrderId;

    @SerializedName("LegacyId")
    private String mLegacyId;

    @SerializedName("BasketInfo")
    private BasketInfo mBasketInfo;

    @SerializedName("IsLocked")
    private boolean mIsLocked;

    @SerializedName("Order")
    private OrderInfo mOrderInfo;

    @SerializedName("PaymentInfo")
    private PaymentInfo mPaymentInfo;

    @SerializedName("RestaurantInfo")
    private RestaurantInfo mRestaurantInfo;

    /**
     * Only the two ids are set here. Every nested section stays null until it is set or
     * deserialized, so callers must check for null before using one.
     */
    public OrderContainer(String orderId, String legacyId) {
        mOrderId = orderId;
        mLegacyId = legacyId;
    }

    public BasketInfo getBasketInfo() {
        return mBasketInfo;
    }

    public boolean getIsLocked() {
        return mIsLocked;
    }

    public String getLegacyId() {
        return mLegacyId;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public OrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    public PaymentInfo getPaymentInfo() {
        return mPaymentInfo;
    }

    public RestaurantInfo getRestaurantInfo() {
        return mRestaurantInfo;
    }

    public void setBasketInfo(BasketInfo basketInfo) {
        mBasketInfo = basketInfo;
    }

    public void setIsLocked(boolean isLocked) {
        mIsLocked = isLocked;
    }

    public void setLegacyId(String legacyId) {
        mLegacyId = legacyId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        mOrderInfo = orderInfo;
    }

    public void setRestaurantInfo(RestaurantInfo restaurantInfo) {
        mRestaurantInfo = restaurantInfo;
    }

}
