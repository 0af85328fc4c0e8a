/*
 * Requests a restaurant's status, delivers it through a GenericResponseCallback and returns a
 * Subscription the caller can hold.
 */
package com.renvalio.api;

import com.renvalio.api.data.restaurant.Restaurant;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.subscription.Subscription;

public interface GetRestaurantStatus {

    String OP_GET_RESTAURANT_STATUS = "op_get_restaurant_status";

    Subscription getRestaurantStatus(String tenant, GenericResponseCallback<Restaurant> callback);

    /**
     * Overload that adds an explicit restaurantId to the tenant.
     */
    Subscription getRestaurantStatus(String tenant, String restaurantId, GenericResponseCallback<Restaurant> callback);

}
