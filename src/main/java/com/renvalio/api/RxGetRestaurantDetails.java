package com.renvalio.api;

import com.renvalio.api.data.restaurant.details.RestaurantDetails;

import rx.Observable;

public interface RxGetRestaurantDetails {

    /**
     * This is the operation key for the restaurant details request.
     */
    String OP_GET_RESTAURANT_DETAILS = "op_get_restaurant_details";

    /**
     * Gets restaurant details
     * @param uniqueName id of the restaurant we want to fetch the info for
     * @return an observable with restaurant details attached
     */
    Observable<RestaurantDetails> getRestaurantDetails(String uniqueName);
}
