/*
 * Immutable rating for one order, built through the constructor and mapped by Gson to the
 * annotated JSON keys. It holds an order id, three integer scores for delivery, quality and
 * service, and free-text customer comments.
 */
package com.renvalio.api.data.review;

import com.google.gson.annotations.SerializedName;

public class OrderRating {

    @SerializedName("OrderId")
    private final String mOrderId;

    @SerializedName("Delivery")
    private final int mDelivery;

    @SerializedName("Quality")
    private final int mQuality;

    @SerializedName("Service")
    private final int mService;

    @SerializedName("CustomerComments")
    private final String mCustomerComments;

    /**
     * Stores the arguments exactly as given. Nothing here limits the range of the three scores,
     * and a null order id or comment is kept as null.
     */
    public OrderRating(String orderId, int delivery, int quality, int service, String customerComments) {
        mOrderId = orderId;
        mDelivery = delivery;
        mQuality = quality;
        mService = service;
        mCustomerComments = customerComments;
    }

    public String getCustomerComments() { return mCustomerComments; }

    public int getDelivery() { return mDelivery; }

    public String getOrderId() { return mOrderId; }

    public int getQuality() { return mQuality; }

    public int getService() { return mService; }
}
