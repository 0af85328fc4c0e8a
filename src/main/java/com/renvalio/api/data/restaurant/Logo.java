/*
 * Holds a single image URL for a logo, read from the JSON key "StandardResolutionURL" and
 * replaceable through the setter.
 */
package com.renvalio.api.data.restaurant;

import com.google.gson.annotations.SerializedName;

public class Logo {
    @SerializedName("StandardResolutionURL")
    private String mStandardResolutionURL;

    public String getStandardResolutionURL() {
        return mStandardResolutionURL;
    }

    public void setStandardResolutionURL(String standardResolutionURL) {
        mStandardResolutionURL = standardResolutionURL;
    }
}
