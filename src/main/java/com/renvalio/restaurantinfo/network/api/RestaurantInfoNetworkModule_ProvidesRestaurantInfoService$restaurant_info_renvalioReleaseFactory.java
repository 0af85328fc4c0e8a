/*
 * Supplies the RestaurantInfoService for injection from a Retrofit instance that is read from a
 * Provider inside get(). Building the service is delegated to the static method on
 * RestaurantInfoNetworkModule. The returned value is checked, so this factory never returns null.
 */
package com.renvalio.restaurantinfo.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory implements Factory<RestaurantInfoService> {
  private final Provider<Retrofit> retrofitProvider;

  public RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestaurantInfoService get() {
    return providesRestaurantInfoService$restaurant_info_renvalioRelease(retrofitProvider.get());
  }

  public static RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory(retrofitProvider);
  }

  public static RestaurantInfoService providesRestaurantInfoService$restaurant_info_renvalioRelease(
      Retrofit retrofit) {
    // If the module method returns null, checkNotNull throws a NullPointerException with the given
    // message; any non-null service is returned unchanged.
    return Preconditions.checkNotNull(RestaurantInfoNetworkModule.providesRestaurantInfoService$authorization_ui_renvalioRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
