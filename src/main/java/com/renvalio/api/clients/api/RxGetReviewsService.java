/*
 * Fetches one page of a restaurant's reviews via Retrofit 2, returning an RxJava Observable.
 */
package com.renvalio.api.clients.api;

import com.renvalio.api.data.review.ReviewResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import static com.renvalio.api.clients.api.JEApi.AUTHORIZATION_HEADER;

public interface RxGetReviewsService {
    String GET_REVIEWS_ENDPOINT = "restaurants/{restaurant_id}/reviews";
    String PARAM_RESTAURANT_ID = "restaurant_id";
    /**
     * Page number and size go out as the short query keys p and s, so page 2 with size 10 sends
     * ?p=2&s=10.
     */
    String PARAM_PAGE_NUMBER = "p";
    String PARAM_PAGE_SIZE = "s";

    @GET(GET_REVIEWS_ENDPOINT)
    Observable<ReviewResponse> getRestaurantReviews(@Header(AUTHORIZATION_HEADER) String token,
                                              @Path(PARAM_RESTAURANT_ID) String restaurantId,
                                              @Query(PARAM_PAGE_NUMBER) int pageNumber,
                                              @Query(PARAM_PAGE_SIZE) int pageSize);

}
