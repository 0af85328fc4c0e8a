/*
 * Gson-mapped record of one opening-times entry, identified by the JSON "Key" string and holding
 * up to two open/close string pairs. Unlike Times, it carries a second pair under "Open2" and
 * "Closed2".
 */
package com.renvalio.api.data.restaurant.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpeningTimes implements Serializable {

    @SerializedName("Closed")
    private String mClosingTime;

    /**
     * The second pair has its own fields. A missing "Closed2" or "Open2" key leaves that field
     * null; it does not copy the first pair.
     */
    @SerializedName("Closed2")
    private String mClosingTime2;

    @SerializedName("Key")
    private String mKey;

    @SerializedName("Open")
    private String mOpeningTime;

    @SerializedName("Open2")
    private String mOpeningTime2;

    public String getClosingTime() { return mClosingTime; }

    public String getClosingTime2() { return mClosingTime2; }

    public String getKey() { return mKey; }

    public String getOpeningTime() { return mOpeningTime; }

    public String getOpeningTime2() { return mOpeningTime2; }

    public void setClosingTime(String closingTime) { mClosingTime = closingTime; }

    public void setClosingTime2(String closingTime2) { mClosingTime2 = closingTime2; }

    public void setKey(String key) { mKey = key; }

    public void setOpeningTime(String openingTime) { mOpeningTime = openingTime; }

    public void setOpeningTime2(String openingTime2) { mOpeningTime2 = openingTime2; }
}
