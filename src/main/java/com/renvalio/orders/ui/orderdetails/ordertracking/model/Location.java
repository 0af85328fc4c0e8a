package com.renvalio.orders.ui.orderdetails.ordertracking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class that represents the location data sent in the json message by PubNub for
 * driver location updates
 */
public class Location {
    /**
     * Latitude is stored as a float, so it has less precision than the doubles used by LatLng.
     */
    @SerializedName("Latitude")
    private float latitude;
    @SerializedName("Longitude")
    private float longitude;

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }
}
