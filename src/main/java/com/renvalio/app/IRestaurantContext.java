package com.renvalio.app;

import com.renvalio.app.data.RestaurantsRecord;

/**
 * Defines an object that is able to provide restaurant-specific data to the application.
 */
public interface IRestaurantContext {

    /**
     * Obtains the id of the current restaurant.
     * @return the id of the current restaurant.
     */
    long getRestaurantId();

    /**
     * Obtains the data record of the current restaurant.
     * @return the current restaurant's data.
     */
    RestaurantsRecord getRestaurantRecord();

    /**
     * Returns the order number for the current order.
     * @return current order number.
     */
    String getOrderNumber();
}
