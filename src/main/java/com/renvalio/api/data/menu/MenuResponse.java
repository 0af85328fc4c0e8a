package com.renvalio.api.data.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a restaurant's menu containing all of the dishes offered in the restaurant.
 *
 */
public class MenuResponse {
    /**
     * Any of these may be null when the body omits the key; the constructor also stores whatever
     * it is given without checks.
     */
    @SerializedName("MenuCardDetails")
    private MenuCardDetails menuCardDetails;

    @SerializedName("Categories")
    private List<Category> categories;

    @SerializedName("Favourites")
    private List<Category> favourites;

    /**
     * Stores the lists it is given as they are; later changes to them by the caller show through
     * the getters.
     */
    public MenuResponse(MenuCardDetails menuCardDetails, List<Category> categories,
                        List<Category> favourites) {
        this.menuCardDetails = menuCardDetails;
        this.categories = categories;
        this.favourites = favourites;
    }

    /**
     * Returns the categories for this menu.
     *
     * @return The categories list.
     */
    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Returns the favourites items on the menu.
     *
     * @return The favourites menu items.
     */
    public List<Category> getFavourites() {
        return favourites;
    }

    /**
     * Returns the menu card details.
     *
     * @return The menu card details.
     */
    public MenuCardDetails getMenuCardDetails() {
        return menuCardDetails;
    }
}
