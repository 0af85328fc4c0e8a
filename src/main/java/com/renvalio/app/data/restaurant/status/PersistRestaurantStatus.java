/*
 * Contract for saving a restaurant's data and reporting completion through a callback.
 */
package com.renvalio.app.data.restaurant.status;

import com.renvalio.api.data.restaurant.Restaurant;

public interface PersistRestaurantStatus {
    void persistRestaurantStatus(Restaurant restaurant, PersistRestaurantStatusCallback callback);
}
