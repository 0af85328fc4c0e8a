/*
 * Builds GlobalRestaurantDispatcher objects for Dagger from four providers: menu, restaurant info
 * and reviews dispatchers plus a GlobalMenuFeature. The providers are captured once by create()
 * and kept in final fields. Each get() then pulls a value from every provider and passes the four
 * results to the dispatcher constructor through newInstance().
 */
package com.renvalio.dispatcher;

import com.renvalio.experiment.fullstack.GlobalMenuFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalRestaurantDispatcher_Factory implements Factory<GlobalRestaurantDispatcher> {
  private final Provider<Dispatcher.Menu> menuProvider;

  private final Provider<Dispatcher.RestaurantInfo> restaurantInfoProvider;

  private final Provider<Dispatcher.Reviews> reviewsProvider;

  private final Provider<GlobalMenuFeature> menuFeatureProvider;

  public GlobalRestaurantDispatcher_Factory(
      Provider<Dispatcher.Menu> menuProvider,
      Provider<Dispatcher.RestaurantInfo> restaurantInfoProvider,
      Provider<Dispatcher.Reviews> reviewsProvider,
      Provider<GlobalMenuFeature> menuFeatureProvider) {
    this.menuProvider = menuProvider;
    this.restaurantInfoProvider = restaurantInfoProvider;
    this.reviewsProvider = reviewsProvider;
    this.menuFeatureProvider = menuFeatureProvider;
  }

  /**
   * Unlike the no-argument factories, each create() call makes a new factory, since the providers
   * differ per binding.
   */
  public static GlobalRestaurantDispatcher_Factory create(
      Provider<Dispatcher.Menu> menuProvider,
      Provider<Dispatcher.RestaurantInfo> restaurantInfoProvider,
      Provider<Dispatcher.Reviews> reviewsProvider,
      Provider<GlobalMenuFeature> menuFeatureProvider) {
    return new GlobalRestaurantDispatcher_Factory(menuProvider, restaurantInfoProvider, reviewsProvider, menuFeatureProvider);
  }

  /**
   * Lets callers that already hold the four parts build a dispatcher directly, bypassing the
   * providers; arguments keep the constructor's order.
   */
  public static GlobalRestaurantDispatcher newInstance(Dispatcher.Menu menu,
      Dispatcher.RestaurantInfo restaurantInfo, Dispatcher.Reviews reviews,
      GlobalMenuFeature menuFeature) {
    return new GlobalRestaurantDispatcher(menu, restaurantInfo, reviews, menuFeature);
  }

  @Override
  public GlobalRestaurantDispatcher get() {
    // Nothing is cached here, so each call queries all four providers again and the dispatcher
    // gets whatever they return then.
    return newInstance(menuProvider.get(), restaurantInfoProvider.get(), reviewsProvider.get(), menuFeatureProvider.get());
  }
}
