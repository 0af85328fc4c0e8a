/*
 * Creates RestaurantsRepository objects around a RestaurantSearchApi taken from the injected
 * provider. create() wraps a provider for wiring into the graph, while newInstance() builds a
 * repository from an API object the caller already has.
 */
package com.renvalio.serp.screen.model.repository;

import com.renvalio.serp.screen.model.network.api.RestaurantSearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantsRepository_Factory implements Factory<RestaurantsRepository> {
  private final Provider<RestaurantSearchApi> restaurantSearchApiProvider;

  public RestaurantsRepository_Factory(Provider<RestaurantSearchApi> restaurantSearchApiProvider) {
    this.restaurantSearchApiProvider = restaurantSearchApiProvider;
  }

  @Override
  public RestaurantsRepository get() {
    // The API is requested again on each get(); whether that yields the same object depends on how
    // the provider is scoped. The repository itself is new each time.
    return newInstance(restaurantSearchApiProvider.get());
  }

  public static RestaurantsRepository_Factory create(
      Provider<RestaurantSearchApi> restaurantSearchApiProvider) {
    return new RestaurantsRepository_Factory(restaurantSearchApiProvider);
  }

  public static RestaurantsRepository newInstance(RestaurantSearchApi restaurantSearchApi) {
    return new RestaurantsRepository(restaurantSearchApi);
  }
}
