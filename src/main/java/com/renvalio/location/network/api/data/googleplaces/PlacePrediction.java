/*
 * Gson model for one suggestion, pairing its display text with the value of the "place_id" key;
 * either field stays null if its key is missing.
 */
package com.renvalio.location.network.api.data.googleplaces;

import com.google.gson.annotations.SerializedName;

public class PlacePrediction {

    @SerializedName("description")
    private String description;

    @SerializedName("place_id")
    private String placeId;

    public String getDescription() {
        return description;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
