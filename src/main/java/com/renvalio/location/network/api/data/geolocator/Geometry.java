/*
 * Gson model wrapping the coordinates of a result; the parser reads its location directly, so it
 * must not be null.
 */
package com.renvalio.location.network.api.data.geolocator;

import com.google.gson.annotations.SerializedName;

public class Geometry {

    @SerializedName("location")
    private Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
