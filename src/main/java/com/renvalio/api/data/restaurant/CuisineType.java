/*
 * A read-only Gson mapping of a cuisine type; a missing key leaves Id at zero, IsTopCuisine false
 * and the names null.
 */
package com.renvalio.api.data.restaurant;

import com.google.gson.annotations.SerializedName;

public class CuisineType {
    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("SeoName")
    private String seoName;
    @SerializedName("IsTopCuisine")
    private boolean isTopCuisine;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeoName() {
        return seoName;
    }

    public boolean getIsTopCuisine() {
        return isTopCuisine;
    }
}
