/*
 * Holds a latitude, a longitude and a postcode read from JSON under Gson SerializedName keys.
 */
package com.renvalio.api.data.restaurant;

import com.google.gson.annotations.SerializedName;

public class LatLong {
    /**
     * Plain doubles default to 0.0, so an unset coordinate reads as 0.0 and cannot be told apart
     * from a real zero value.
     */
    @SerializedName("Latitude")
    private double mLatitude;

    @SerializedName("Longitude")
    private double mLongitude;

    @SerializedName("Postcode")
    private String mPostcode;

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public void setPostcode(String postcode) {
        mPostcode = postcode;
    }
}
