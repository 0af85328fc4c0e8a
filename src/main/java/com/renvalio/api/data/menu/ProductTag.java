/*
 * A Gson mapping of a tag that holds a single Value string.
 */
package com.renvalio.api.data.menu;

import com.google.gson.annotations.SerializedName;

public class ProductTag {
    @SerializedName("Value")
    private String value;

    public String getValue() {
        return value;
    }
}
