/*
 * Mutable latitude/longitude pair that Gson maps from the "lat" and "lng" keys; no range check is
 * applied, so any double, including NaN, is stored as given.
 */
package com.renvalio.location.polygon;

import com.google.gson.annotations.SerializedName;

public class Point {
    /**
     * Package-private, so classes in this package could read it directly, though PolygonTool goes
     * through the getters.
     */
    @SerializedName("lat")
    double latitude;

    @SerializedName("lng")
    double longitude;

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
