/*
 * Gson model of one geocode candidate: the address components the parser maps by type, and the
 * geometry it reads coordinates from. Either field stays null when absent from the JSON, and the
 * parser needs both present.
 */
package com.renvalio.location.network.api.data.geolocator;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("address_components")
    private AddressComponent[] addressComponents;

    @SerializedName("geometry")
    private Geometry geometry;

    public AddressComponent[] getAddressComponents() {
        return addressComponents;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setAddressComponents(AddressComponent[] addressComponents) {
        this.addressComponents = addressComponents;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }
}
