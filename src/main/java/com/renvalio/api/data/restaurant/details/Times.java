/*
 * Holds one open/close pair as two raw strings read by Gson from the "Open" and "Closed" JSON
 * keys. LocalOpeningTimes groups these pairs in a list under a key.
 */
package com.renvalio.api.data.restaurant.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Times implements Serializable {

    @SerializedName("Closed")
    private String mClosingTime;

    @SerializedName("Open")
    private String mOpeningTime;

    public String getClosingTime() { return mClosingTime; }

    public String getOpeningTime() { return mOpeningTime; }

    public void setClosingTime(String closingTime) { mClosingTime = closingTime; }

    public void setOpeningTime(String openingTime) { mOpeningTime = openingTime; }
}
