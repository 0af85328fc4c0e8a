/*
 * Gson target for a driver-location message. Callers read only the delivery timestamp and
 * coordinates through the getters, which return null when the DeliveryDetails block is absent.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class that represents the json object sent by PubNub for driver location update notifications
 */
public class DriverLocation {

    @SerializedName("_type")
    private String mType;
    @SerializedName("PartnerId")
    private int mPartnerId;
    @SerializedName("PartnerSubscriptionId")
    private int mPartnerSubscriptionId;
    @SerializedName("LegacyOrderId")
    private int mLegacyOrderId;
    @SerializedName("OrderId")
    private String mOrderId;
    @SerializedName("DeliveryDetails")
    private DeliveryDetails mDeliveryDetails;
    @SerializedName("Id")
    private String mId;
    @SerializedName("TimeStamp")
    private String mTimeStamp;
    @SerializedName("RaisingComponent")
    private String mRaisingComponent;
    @SerializedName("Tenant")
    private String mTenant;

    public String getLocationTimeStamp() {
        return  mDeliveryDetails == null ? null : mDeliveryDetails.timeStamp;
    }

    public Location getOrderLocation() {
        // Coordinates are returned only when _type equals "DriverLocation". Any other message type
        // yields null even when a delivery block is present, while getLocationTimeStamp skips this
        // type check.
        return (mDeliveryDetails == null || !isCorrectType()) ? null : mDeliveryDetails.location;
    }

    public boolean isCorrectType() {
        // The comparison is case-sensitive and tolerates a null mType because the literal is the
        // receiver.
        return "DriverLocation".equals(mType);
    }

    @Override
    public String toString() {
        return "DriverLocation{" +
                "mType='" + mType + '\'' +
                ", mPartnerId=" + mPartnerId +
                ", mPartnerSubscriptionId=" + mPartnerSubscriptionId +
                ", mLegacyOrderId=" + mLegacyOrderId +
                ", mOrderId='" + mOrderId + '\'' +
                ", mDeliveryDetails=" + mDeliveryDetails +
                ", mId='" + mId + '\'' +
                ", mTimeStamp='" + mTimeStamp + '\'' +
                ", mRaisingComponent='" + mRaisingComponent + '\'' +
                ", mTenant='" + mTenant + '\'' +
                '}';
    }
}
