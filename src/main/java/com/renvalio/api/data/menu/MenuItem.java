package com.renvalio.api.data.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A menu item of a category, grouping the products that share its menu number.
 */
public class MenuItem {
    @SerializedName("MenuNumber")
    private String menuNumber;

    @SerializedName("Name")
    private String name;

    /**
     * Gson leaves this null when the response has no Products key, so callers must check it.
     */
    @SerializedName("Products")
    private List<Product> products;

    public String getMenuNumber() {
        return menuNumber;
    }

    public String getName() {
        return name;
    }

    public List<Product> getProducts() {
        return products;
    }
}
