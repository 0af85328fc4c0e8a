/*
 * Dagger module for the reviews screen, bound to one fragment. It builds a LifecycleHandler over
 * that fragment's lifecycle events, and a RestaurantReviewsPresenter from the reviews API and that
 * handler.
 */
package com.renvalio.app.ui.module;

import com.renvalio.api.RxGetRestaurantReviews;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.ui.review.RestaurantReviewsPresenter;
import com.renvalio.app.util.LifecycleHandler;
import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.Module;
import dagger.Provides;

@Module
public class RestaurantReviewsPresenterModule {

    /**
     * Fragment whose lifecycle stream feeds every handler this module provides, so one module
     * instance serves one fragment.
     */
    private final JEFragment fragment;

    public RestaurantReviewsPresenterModule(JEFragment fragment) {
        this.fragment = fragment;
    }

    @Provides RestaurantReviewsPresenter providesRestaurantReviewsPresenter(RxGetRestaurantReviews reviewsApi, LifecycleHandler<FragmentEvent> lifecycleHandler) {
        return new RestaurantReviewsPresenter(reviewsApi, lifecycleHandler);
    }

    @Provides LifecycleHandler<FragmentEvent> providesLifecycleHandler() {
        // Each call wraps fragment.lifecycle() in a new handler. Streams bound through the handler
        // end on the chosen FragmentEvent of this fragment.
        return new LifecycleHandler<>(fragment.lifecycle());
    }
}
