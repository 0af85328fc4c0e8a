/*
 * Wraps one restaurant search response: Gson fills a location, the list of Restaurant records and
 * a short result text from the "LatLong", "Restaurants" and "ShortResultText" keys.
 */
package com.renvalio.api.data.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RestaurantsResult {
    @SerializedName("LatLong") private LatLong mLatLong;
    /**
     * Null when the key is absent. The getter returns this same list reference, not a copy.
     */
    @SerializedName("Restaurants") private List<Restaurant> mRestaurants;
    @SerializedName("ShortResultText") private String mShortResultText;

    public LatLong getLatLong() {
        return mLatLong;
    }

    public List<Restaurant> getRestaurants() {
        return mRestaurants;
    }

    public String getShortResultText() {
        return mShortResultText;
    }

    public void setLatLong(LatLong latLong) {
        this.mLatLong = latLong;
    }

    public void setRestaurants(List<Restaurant> restaurants) {
        this.mRestaurants = restaurants;
    }

    public void setShortResultText(String shortResultText) {
        this.mShortResultText = shortResultText;
    }
}
