/*
 * Gson model of a latitude/longitude pair. Because the fields are primitives, fields absent from
 * the JSON stay 0.0 rather than null, so a missing location reads the same as 0,0.
 */
package com.renvalio.location.network.api.data.geolocator;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
