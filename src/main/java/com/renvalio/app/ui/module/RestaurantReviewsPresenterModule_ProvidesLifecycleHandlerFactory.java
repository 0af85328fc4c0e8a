/*
 * Lets Dagger obtain LifecycleHandler<FragmentEvent> from RestaurantReviewsPresenterModule. It
 * needs no providers because the module already holds the fragment. get calls the module method
 * and rejects a null result.
 */
package com.renvalio.app.ui.module;

import com.renvalio.app.util.LifecycleHandler;
import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantReviewsPresenterModule_ProvidesLifecycleHandlerFactory implements Factory<LifecycleHandler<FragmentEvent>> {
  private final RestaurantReviewsPresenterModule module;

  public RestaurantReviewsPresenterModule_ProvidesLifecycleHandlerFactory(RestaurantReviewsPresenterModule module) {
    this.module = module;
  }

  @Override
  public LifecycleHandler<FragmentEvent> get() {
    // Returns a new handler on each call, because the module method constructs one every time.
    return providesLifecycleHandler(module);
  }

  public static RestaurantReviewsPresenterModule_ProvidesLifecycleHandlerFactory create(RestaurantReviewsPresenterModule module) {
    return new RestaurantReviewsPresenterModule_ProvidesLifecycleHandlerFactory(module);
  }

  public static LifecycleHandler<FragmentEvent> providesLifecycleHandler(RestaurantReviewsPresenterModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesLifecycleHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
