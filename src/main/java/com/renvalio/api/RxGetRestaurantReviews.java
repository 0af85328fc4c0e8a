/*
 * Fetches one page of reviews for a restaurant id.
 */
package com.renvalio.api;

import com.renvalio.api.data.review.ReviewResponse;

import rx.Observable;

public interface RxGetRestaurantReviews {

    Observable<ReviewResponse> getReviews(long restaurantId, int page);
}
