/*
 * Fetches a restaurant's status and delivers it through a GenericCallback, returning a
 * Subscription. The two overloads differ only in the header. One reuses the header given to the
 * constructor, and the other builds a Bearer header from a per-call access token. Each builds its
 * callback with the store from RetrofitClient, then passes the callback, the service observable
 * and the same restaurant-based key to subscribeToObservable.
 */
package com.renvalio.api.clients;

import com.renvalio.api.GetRestaurantStatus;
import com.renvalio.api.clients.api.RestaurantStatusService;
import com.renvalio.api.data.restaurant.Restaurant;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.clients.retrofit.RetrofitClient;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.clients.retrofit.callbacks.GenericCallback;
import com.renvalio.utilities.api.subscription.Subscription;

import rx.Observable;

public class RestaurantStatusClient extends RetrofitClient<Restaurant> implements GetRestaurantStatus {

    private RestaurantStatusService mRestaurantDetailsService;
    /**
     * Used as is by the overload that takes no access token.
     */
    private String mAuthHeader;

    public RestaurantStatusClient(RestaurantStatusService service, String authHeader, RetrofitObservableStorage store) {
        super(store);
        mRestaurantDetailsService = service;
        mAuthHeader = authHeader;
    }

    @Override
    public Subscription getRestaurantStatus(String restaurantId, GenericResponseCallback<Restaurant> responseCallback) {
        // Both overloads key the stored entry by restaurant id; the key here must match the one
        // passed below.
        GenericCallback<Restaurant> genericCallback = new GenericCallback<>("op_get_restaurant_status_" + restaurantId, responseCallback, mObservableStore);
        Observable<Restaurant> restaurantDetailsObservable = mRestaurantDetailsService.getRestaurantStatus(mAuthHeader, restaurantId);
        return subscribeToObservable("op_get_restaurant_status_" + restaurantId, restaurantDetailsObservable, genericCallback);
    }

    @Override
    public Subscription getRestaurantStatus(String restaurantId, String accessToken, GenericResponseCallback<Restaurant> responseCallback) {
        // Restaurant "17" gives "op_get_restaurant_status_17", which is identical to the other
        // overload's key for that id.
        GenericCallback<Restaurant> genericCallback = new GenericCallback<>("op_get_restaurant_status_" + restaurantId, responseCallback, mObservableStore);
        // Token "abc" gives "Bearer abc", and the header stored at construction is not used in
        // this overload.
        String auth = String.format("Bearer %s", accessToken);
        Observable<Restaurant> restaurantDetailsObservable = mRestaurantDetailsService.getRestaurantStatus(auth, restaurantId);
        return subscribeToObservable("op_get_restaurant_status_" + restaurantId, restaurantDetailsObservable, genericCallback);
    }
}
