/*
 * Receives one lookup's outcome: the restaurant, an error, or not found.
 */
package com.renvalio.app.reorder;

import com.renvalio.api.data.restaurant.Restaurant;

public interface GetRestaurantCallback {

    void onSuccess(Restaurant restaurant);

    void onFailure(Throwable throwable);

    void onRestaurantNotFound();
}
