/*
 * Fetches one page of a restaurant's reviews at a time through the review service. It uses a
 * header fixed at construction and a fixed page size.
 */
package com.renvalio.api.clients;

import androidx.annotation.NonNull;

import com.renvalio.api.RxGetRestaurantReviews;
import com.renvalio.api.clients.api.RxGetReviewsService;
import com.renvalio.api.clients.rx.RxRetrofitClient;
import com.renvalio.api.data.review.ReviewResponse;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import rx.Observable;

public class RxRestaurantReviewsClient extends RxRetrofitClient implements RxGetRestaurantReviews {

    /**
     * Sent as the page size with every request, so each page request carries 20 as its size
     * whatever page number is asked for.
     */
    private static final int DEFAULT_PAGE_SIZE = 20;

    private final RxGetReviewsService service;
    private final String authHeader;

    public RxRestaurantReviewsClient(
            @NonNull RxGetReviewsService service,
            @NonNull String authHeader,
            @NonNull RetrofitObservableStorage retrofitObservableStorage) {
        super(retrofitObservableStorage);
        this.service = service;
        this.authHeader = authHeader;
    }

    /**
     * Returns the Observable from subscribeToObservable, and the service call is deferred in a
     * lambda until that method invokes it.
     */
    @Override
    public Observable<ReviewResponse> getReviews(long restaurantId, int page) {
        // The id is sent as a string, so 1234L becomes "1234". Each restaurant and page has its
        // own key.
        return subscribeToObservable("getReviews_" + restaurantId + "_" + page, () ->
                service.getRestaurantReviews(authHeader, Long.toString(restaurantId), page, DEFAULT_PAGE_SIZE));
    }
}
