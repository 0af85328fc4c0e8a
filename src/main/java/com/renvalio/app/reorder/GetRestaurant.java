/*
 * Declares a restaurant lookup by id and delivery string whose outcome goes to a
 * GetRestaurantCallback and which returns a Subscription.
 */
package com.renvalio.app.reorder;

import com.renvalio.api.GetRestaurantStatus;
import com.renvalio.utilities.api.subscription.Subscription;

public interface GetRestaurant {

    Subscription getRestaurant(GetRestaurantStatus getRestaurantStatus,
        long restaurantId,
        String deliveryData,
        GetRestaurantCallback callback);
}
