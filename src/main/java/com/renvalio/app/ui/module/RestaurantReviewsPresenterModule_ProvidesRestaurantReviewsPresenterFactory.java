/*
 * Lets Dagger obtain RestaurantReviewsPresenter from RestaurantReviewsPresenterModule. The factory
 * holds providers for the reviews API and the lifecycle handler and resolves both on each get. It
 * passes them, with the module, to a static method that calls providesRestaurantReviewsPresenter
 * and rejects a null result.
 */
package com.renvalio.app.ui.module;

import com.renvalio.api.RxGetRestaurantReviews;
import com.renvalio.app.ui.review.RestaurantReviewsPresenter;
import com.renvalio.app.util.LifecycleHandler;
import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantReviewsPresenterModule_ProvidesRestaurantReviewsPresenterFactory implements Factory<RestaurantReviewsPresenter> {
  private final RestaurantReviewsPresenterModule module;

  private final Provider<RxGetRestaurantReviews> reviewsApiProvider;

  /**
   * Resolved on every get, so each presenter receives whatever handler this provider returns at
   * that moment.
   */
  private final Provider<LifecycleHandler<FragmentEvent>> lifecycleHandlerProvider;

  public RestaurantReviewsPresenterModule_ProvidesRestaurantReviewsPresenterFactory(RestaurantReviewsPresenterModule module,
      Provider<RxGetRestaurantReviews> reviewsApiProvider, Provider<LifecycleHandler<FragmentEvent>> lifecycleHandlerProvider) {
    this.module = module;
    this.reviewsApiProvider = reviewsApiProvider;
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
  }

  @Override
  public RestaurantReviewsPresenter get() {
    // Passes the reviews API first and the lifecycle handler second, matching the order of the
    // module method's parameters.
    return providesRestaurantReviewsPresenter(module, reviewsApiProvider.get(), lifecycleHandlerProvider.get());
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static RestaurantReviewsPresenterModule_ProvidesRestaurantReviewsPresenterFactory create(RestaurantReviewsPresenterModule module,
      Provider<RxGetRestaurantReviews> reviewsApiProvider, Provider<LifecycleHandler<FragmentEvent>> lifecycleHandlerProvider) {
    return new RestaurantReviewsPresenterModule_ProvidesRestaurantReviewsPresenterFactory(module, reviewsApiProvider, lifecycleHandlerProvider);
  }

  public static RestaurantReviewsPresenter providesRestaurantReviewsPresenter(RestaurantReviewsPresenterModule instance,
      RxGetRestaurantReviews reviewsApi, LifecycleHandler<FragmentEvent> lifecycleHandler) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // presenter is always returned.
    return Preconditions.checkNotNull(instance.providesRestaurantReviewsPresenter(reviewsApi, lifecycleHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
