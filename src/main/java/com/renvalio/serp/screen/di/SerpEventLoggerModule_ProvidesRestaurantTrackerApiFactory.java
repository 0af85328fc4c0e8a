/*
 * Supplies the RestaurantTrackerApi by handing a network configuration, a tracker API service and
 * a Kirk instance to SerpEventLoggerModule, and rejects a null result. The instance route asks all
 * three providers on each get, in argument order; the static route takes ready values and is what
 * the search-result component calls, after building the service itself.
 */
package com.renvalio.serp.screen.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.kirk.Kirk;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApi;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerpEventLoggerModule_ProvidesRestaurantTrackerApiFactory
    implements Factory<RestaurantTrackerApi> {
  /**
   * Read on every get, alongside the service that may itself have been built from a network
   * configuration.
   */
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<RestaurantTrackerApiService> restaurantTrackerApiServiceProvider;

  /**
   * Kept as a provider so no Kirk instance is obtained until get runs.
   */
  private final Provider<Kirk> kirkProvider;

  public SerpEventLoggerModule_ProvidesRestaurantTrackerApiFactory(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RestaurantTrackerApiService> restaurantTrackerApiServiceProvider,
      Provider<Kirk> kirkProvider) {
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.restaurantTrackerApiServiceProvider = restaurantTrackerApiServiceProvider;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public RestaurantTrackerApi get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, and an
    // exception from one stops the later ones from being called.
    return providesRestaurantTrackerApi(
        networkConfigurationProvider.get(),
        restaurantTrackerApiServiceProvider.get(),
        kirkProvider.get());
  }

  public static SerpEventLoggerModule_ProvidesRestaurantTrackerApiFactory create(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RestaurantTrackerApiService> restaurantTrackerApiServiceProvider,
      Provider<Kirk> kirkProvider) {
    return new SerpEventLoggerModule_ProvidesRestaurantTrackerApiFactory(
        networkConfigurationProvider, restaurantTrackerApiServiceProvider, kirkProvider);
  }

  /**
   * Any null returned by the module becomes a NullPointerException here, so callers never see a
   * null tracker API.
   */
  public static RestaurantTrackerApi providesRestaurantTrackerApi(
      NetworkConfiguration networkConfiguration,
      RestaurantTrackerApiService restaurantTrackerApiService,
      Kirk kirk) {
    return Preconditions.checkNotNull(
        SerpEventLoggerModule.providesRestaurantTrackerApi(
            networkConfiguration, restaurantTrackerApiService, kirk),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
