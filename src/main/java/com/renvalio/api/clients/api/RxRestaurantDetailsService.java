/*
 * Fetches a restaurant's details by id through Retrofit 2 as an RxJava Observable.
 */
package com.renvalio.api.clients.api;

import com.renvalio.api.data.restaurant.details.RestaurantDetails;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

import static com.renvalio.api.clients.api.JEApi.AUTHORIZATION_HEADER;

public interface RxRestaurantDetailsService {

    String RESTAURANT_ID = "id";
    /**
     * Relative path: id "12" gives restaurants/12/details, resolved against the base URL's path.
     */
    String DETAILS_END_POINT = "restaurants/{" + RESTAURANT_ID + "}/details";

    @GET(DETAILS_END_POINT)
    Observable<RestaurantDetails> getRestaurantDetails(@Header(AUTHORIZATION_HEADER) String authorization, @Path(RESTAURANT_ID) String id);

}
