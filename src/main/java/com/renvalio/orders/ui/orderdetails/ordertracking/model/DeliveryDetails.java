package com.renvalio.orders.ui.orderdetails.ordertracking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class that represents one deliver update containing the order location
 * and time information related to it.
 */
public class DeliveryDetails {
    /**
     * Maps the Gson JSON key "Location".
     */
    @SerializedName("Location")
    Location location;
    /**
     * Kept as the raw string sent under "TimeStampWithUtcOffset"; it is not parsed here.
     */
    @SerializedName("TimeStampWithUtcOffset")
    String timeStamp;

}
