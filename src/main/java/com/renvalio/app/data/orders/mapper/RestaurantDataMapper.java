/*
 * Maps an API restaurant to the order-side Restaurant, keeping its lowercased unique name as the
 * SEO name plus its open and offline flags.
 */
package com.renvalio.app.data.orders.mapper;

import com.renvalio.app.data.orders.model.Restaurant;

import java.util.Locale;

public class RestaurantDataMapper {

    public Restaurant transform(com.renvalio.api.data.restaurant.Restaurant restaurant) {
        Restaurant orderRestaurant = new Restaurant();

        // Locale.ROOT keeps the lowercasing the same whatever the device locale; a null unique
        // name throws here.
        orderRestaurant.setRestaurantSeoName(restaurant.getUniqueName().toLowerCase(Locale.ROOT));
        orderRestaurant.setIsOpenNow(restaurant.isOpenNow());
        orderRestaurant.setIsTemporarilyOffline(restaurant.isTemporarilyOffline());

        return orderRestaurant;
    }

}
