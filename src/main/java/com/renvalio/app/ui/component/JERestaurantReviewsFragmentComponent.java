/*
 * Declares the injection method for a RestaurantReviewsFragment, for components to extend.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.ui.review.RestaurantReviewsFragment;

public interface JERestaurantReviewsFragmentComponent {
    void inject(RestaurantReviewsFragment restaurantReviewsFragment);
}
