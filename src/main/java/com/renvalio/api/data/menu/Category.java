/*
 * A read-only Gson mapping of a menu category: every field comes from the JSON key in its
 * annotation and is exposed through getters only, with no setters or constructor.
 */
package com.renvalio.api.data.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A menu category holding its menu items.
 */
public class Category {
    @SerializedName("Id")
    private long id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Description")
    private String description;

    @SerializedName("Offer")
    private SpecialOffer offer;

    /**
     * Stays null when the JSON has no MenuItems key, so callers must handle null as well as an
     * empty list.
     */
    @SerializedName("MenuItems")
    private List<MenuItem> menuItems;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public SpecialOffer getOffer() {
        return offer;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }
}
