/*
 * Turns a restaurant record, an optional menu record and a favourites flag into a TrackingEvent of
 * type ViewMenu. Every value is added as a string under an EventKey.ViewMenu key, and the menu
 * keys are added only when a menu is given.
 */
package com.renvalio.app.tracking.factory;

import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.data.MenusRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.tracking.EventKey;

/**
 * Builds the "ViewMenu" event sent once a restaurant's menu has loaded.
 */
public class ViewMenuEventFactory {

    public TrackingEvent createViewMenuEvent(RestaurantsRecord restaurant, MenusRecord menu, boolean hasFavourites) {
        // The restaurant getters are called without a check, so restaurant must not be null.
        // Non-string values are converted with String.valueOf. MENU_FEATURES is "favourites" when
        // hasFavourites is true and an empty string when it is false.
        TrackingEvent.Builder builder = TrackingEvent.builder().setType("ViewMenu")
                .addData(EventKey.ViewMenu.RESTAURANT_ID, String.valueOf(restaurant.getJeid()))
                .addData(EventKey.ViewMenu.RESTAURANT_NAME, restaurant.getName())
                .addData(EventKey.ViewMenu.RESTAURANT_CUISINES, restaurant.getCuisines())
                .addData(EventKey.ViewMenu.RESTAURANT_OPEN, String.valueOf(restaurant.getIsOpenNow()))
                .addData(EventKey.ViewMenu.RESTAURANT_NEW, String.valueOf(restaurant.getIsNew()))
                .addData(EventKey.ViewMenu.RESTAURANT_ADDRESS_STREET, restaurant.getAddress())
                .addData(EventKey.ViewMenu.RESTAURANT_ADDRESS_POSTAL_CODE, restaurant.getPostcode())
                .addData(EventKey.ViewMenu.RESTAURANT_RATING_AVERAGE, String.valueOf(restaurant.getRating()))
                .addData(EventKey.ViewMenu.RESTAURANT_RATING_NUMBER_OF_RATINGS, String.valueOf(restaurant.getNumRatings()))
                .addData(EventKey.ViewMenu.MENU_FEATURES, hasFavourites ? "favourites" : "");
        // A null menu still produces an event, just without the menu id, menu type and delivery
        // cost entries.
        if (menu != null) {
            builder.addData(EventKey.ViewMenu.MENU_ID, String.valueOf(menu.getJeid()))
                    .addData(EventKey.ViewMenu.MENU_TYPE, menu.getMenuType())
                    .addData(EventKey.ViewMenu.MENU_DELIVERY_COST, String.valueOf(menu.getDeliveryCostBelowThreshold()));
        }
        return builder.build();
    }
}
