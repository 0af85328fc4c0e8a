/*
 * Adapts the GetRestaurantStatus service to GetRestaurantCallback: it sends the id as a string and
 * turns the service's generic success or failure into the callback's three outcomes.
 */
package com.renvalio.app.reorder;

import com.renvalio.api.GetRestaurantStatus;
import com.renvalio.api.data.restaurant.Restaurant;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.subscription.Subscription;

public class GetRestaurantDefault implements GetRestaurant {

    @Override
    public Subscription getRestaurant(GetRestaurantStatus getRestaurantStatus, final long restaurantId,
        String deliveryDate, final GetRestaurantCallback callback) {
        // Hands back the service call's Subscription as it is.
        return getRestaurantStatus.getRestaurantStatus(String.valueOf(restaurantId),
            deliveryDate,
            new GenericResponseCallback<Restaurant>() {
                @Override
                public void onSuccess(Restaurant restaurant) {
                    // Success only counts when the returned id matches the one requested; asking
                    // for 42 and getting 7 reports not found.
                    if (restaurant.getId() == restaurantId) {
                        callback.onSuccess(restaurant);
                    } else {
                        callback.onRestaurantNotFound();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Errors are forwarded unchanged.
                    callback.onFailure(throwable);
                }
            }
        );
    }
}
