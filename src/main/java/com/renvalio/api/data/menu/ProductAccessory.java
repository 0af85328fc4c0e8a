/*
 * A read-only Gson mapping of an accessory: id, group id, name and price come from the annotated
 * JSON keys, and a missing key leaves zero or null.
 */
package com.renvalio.api.data.menu;

import com.google.gson.annotations.SerializedName;

/**
 * An optional or required accessory of a product or meal part.
 */
public class ProductAccessory {
    @SerializedName("GroupId")
    private long groupId;

    @SerializedName("Id")
    private long id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Price")
    private double price;

    public long getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
