/*
 * Holds one entry of a restaurant's local opening times as Gson maps it from JSON: a "Key" string
 * paired with a list of Times open/close pairs.
 */
package com.renvalio.api.data.restaurant.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocalOpeningTimes implements Serializable {

    @SerializedName("Key")
    private String mKey;

    @SerializedName("Times")
    private List<Times> mTimes;

    public String getKey() { return mKey; }

    public List<Times> getTimes() { return mTimes; }

    public void setKey(String key) { mKey = key; }

    public void setTimes(List<Times> times) { mTimes = times; }
}
