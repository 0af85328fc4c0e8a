/*
 * Callback interface with two notifications: a fragment's loading result, and restaurant details
 * once they are available.
 */
package com.renvalio.app.ui;

import androidx.fragment.app.Fragment;

import com.renvalio.api.data.restaurant.details.RestaurantDetails;

public interface RestaurantDataListener {
    void onLoadingComplete(Fragment fragment, RestaurantActivity.RestaurantDataResult result);
    void onRestaurantDetailsAvailable(RestaurantDetails restaurantDetails);
}
