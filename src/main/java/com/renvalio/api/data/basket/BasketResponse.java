/*
 * Basket returned by the server, with its id and the subtotal and delivery charge as doubles. It
 * is Serializable, and the fields map to the Id, SubTotal and DeliveryCharge JSON keys.
 */
package com.renvalio.api.data.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketResponse implements Serializable {
    @SerializedName("Id")
    private String mId;

    @SerializedName("SubTotal")
    private double mSubTotal;

    @SerializedName("DeliveryCharge")
    private double mDeliveryCharge;

    /**
     * Leaves the id null and both amounts at 0.0 until the setters run.
     */
    public BasketResponse() {
    }

    public double getDeliveryCharge() {
        return mDeliveryCharge;
    }

    public String getId() {
        return mId;
    }

    public double getSubTotal() {
        return mSubTotal;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        mDeliveryCharge = deliveryCharge;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setSubTotal(double subTotal) {
        mSubTotal = subTotal;
    }

    @Override
    public String toString() {
        // For example, id abc with amounts 12.5 and 2.0 prints Id=abc, SubTotal=12.5,
        // DeliveryCharge=2.0.
        return "Id=" + mId + ", SubTotal=" + mSubTotal + ", DeliveryCharge=" + mDeliveryCharge;
    }

    public BasketResponse(String id, double subTotal, double deliveryCharge) {
        mId = id;
        mSubTotal = subTotal;
        mDeliveryCharge = deliveryCharge;
    }
}
