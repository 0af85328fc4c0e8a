/*
 * Fetches a restaurant's status through Retrofit 1, emitting it as a Restaurant object through an
 * Observable.
 */
package com.renvalio.api.clients.api;

import com.renvalio.api.data.restaurant.Restaurant;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

import rx.Observable;

import static com.renvalio.api.clients.api.JEApi.AUTHORIZATION_HEADER;

public interface RestaurantStatusService {

    String RESTAURANT_ID = "id";
    /**
     * An id of "12" yields /restaurants/12/status. The leading slash is required by Retrofit 1.
     */
    String STATUS_END_POINT = "/restaurants/{" + RESTAURANT_ID + "}/status";

    @GET(STATUS_END_POINT)
    Observable<Restaurant> getRestaurantStatus(@Header(AUTHORIZATION_HEADER) String authorization, @Path(RESTAURANT_ID) String id);

}
