/*
 * Fetches a restaurant's details through the details service with a header fixed at construction,
 * returning the Observable that subscribeToObservable produces. The service call sits in a lambda,
 * so it is made only when subscribeToObservable invokes it.
 */
package com.renvalio.api.clients;

import com.renvalio.api.RxGetRestaurantDetails;
import com.renvalio.api.clients.api.RxRestaurantDetailsService;
import com.renvalio.api.clients.rx.RxRetrofitClient;
import com.renvalio.api.data.restaurant.details.RestaurantDetails;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import rx.Observable;

public class RxRestaurantDetailsClient extends RxRetrofitClient implements RxGetRestaurantDetails {

    private RxRestaurantDetailsService service;
    /**
     * Passed unchanged to every details request, and no Bearer prefix is added.
     */
    private String authHeader;

    public RxRestaurantDetailsClient(final RxRestaurantDetailsService service,
                                     final String authHeader,
                                     final RetrofitObservableStorage store) {
        super(store);
        this.service = service;
        this.authHeader = authHeader;
    }


    @Override
    public Observable<RestaurantDetails> getRestaurantDetails(final String restaurantId) {
        // Keyed by restaurant id, so each restaurant's lookup is stored under its own entry.
        return subscribeToObservable("op_get_restaurant_details_" + restaurantId,
                () -> service.getRestaurantDetails(authHeader, restaurantId));
    }
}
