/*
 * Calls the reviews presenter makes on its screen: switching between panes and adding a range of
 * reviews.
 */
package com.renvalio.app.ui.review;

import com.renvalio.api.data.review.Review;

import java.util.List;

public interface RestaurantReviewsView  {
    void showContent();

    void showEmptyScreen();

    void showLoadingError();

    void showLoading();

    void addReviews(List<Review> reviews, boolean hasMore, int positionStart, int itemCount);
}
