/*
 * Wraps one order as listed in the order history. It holds flags for whether the order can be
 * rated or reordered, a nested OrderContainer with the order's details, an OrderReview and a
 * restaurant logo string. Gson fills the fields through their SerializedName keys, and the class
 * declares no constructor of its own.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName("IsRateable")
    private boolean mIsRateable;

    @SerializedName("IsReorderable")
    private boolean mIsReorderable;

    @SerializedName("OrderContainer")
    private OrderContainer mOrderContainer;

    @SerializedName("OrderReview")
    private OrderReview mOrderReview;

    @SerializedName("RestaurantLogo")
    private String mRestaurantLogo;

    /**
     * Both flags are plain boolean fields, so they read false when the JSON leaves them out.
     */
    public boolean getIsRateable() {
        return mIsRateable;
    }

    public boolean getIsReorderable() {
        return mIsReorderable;
    }

    public OrderContainer getOrderContainer() {
        return mOrderContainer;
    }

    public OrderReview getOrderReview() {
        return mOrderReview;
    }

    public String getRestaurantLogo() {
        return mRestaurantLogo;
    }

    public void setIsRateable(boolean isRateable) {
        mIsRateable = isRateable;
    }

    public void setIsReorderable(boolean isReorderable) {
        mIsReorderable = isReorderable;
    }

    public void setOrderContainer(OrderContainer orderContainer) {
        mOrderContainer = orderContainer;
    }

    public void setOrderReview(OrderReview orderReview) {
        mOrderReview = orderReview;
    }

    public void setRestaurantLogo(String restaurantLogo) {
        mRestaurantLogo = restaurantLogo;
    }
}
