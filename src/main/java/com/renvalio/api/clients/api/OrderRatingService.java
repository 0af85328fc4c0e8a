/*
 * Posts an order rating through Retrofit 1 and emits the server's OrderRating reply as an
 * Observable.
 */
package com.renvalio.api.clients.api;

import com.renvalio.api.data.review.OrderRating;

import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

import static com.renvalio.api.clients.api.JEApi.AUTHORIZATION_HEADER;

public interface OrderRatingService {

    String RATINGS_ENDPOINT = "/ratings";


    /**
     * The same OrderRating type serves as both the request body and the response type.
     */
    @POST(RATINGS_ENDPOINT)
    Observable<OrderRating> postOrderRatings(@Header(AUTHORIZATION_HEADER) String authorization,
                                             @Body OrderRating ratings);

}
