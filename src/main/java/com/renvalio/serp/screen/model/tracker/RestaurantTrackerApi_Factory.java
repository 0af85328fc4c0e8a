/*
 * Builds RestaurantTrackerApi objects from three dependencies: a NetworkConfiguration, a
 * RestaurantTrackerApiService and a Kirk. The constructor stores only the providers. get()
 * resolves all three and forwards them to newInstance(), which calls the RestaurantTrackerApi
 * constructor with them in that same order.
 */
package com.renvalio.serp.screen.model.tracker;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.kirk.Kirk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantTrackerApi_Factory implements Factory<RestaurantTrackerApi> {
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<RestaurantTrackerApiService> restaurantTrackerApiServiceProvider;

  private final Provider<Kirk> kirkProvider;

  public RestaurantTrackerApi_Factory(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RestaurantTrackerApiService> restaurantTrackerApiServiceProvider,
      Provider<Kirk> kirkProvider) {
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.restaurantTrackerApiServiceProvider = restaurantTrackerApiServiceProvider;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public RestaurantTrackerApi get() {
    // Each get() resolves the three providers in constructor order and returns a new
    // RestaurantTrackerApi, so nothing is kept between calls.
    return newInstance(networkConfigurationProvider.get(), restaurantTrackerApiServiceProvider.get(), kirkProvider.get());
  }

  public static RestaurantTrackerApi_Factory create(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RestaurantTrackerApiService> restaurantTrackerApiServiceProvider,
      Provider<Kirk> kirkProvider) {
    return new RestaurantTrackerApi_Factory(networkConfigurationProvider, restaurantTrackerApiServiceProvider, kirkProvider);
  }

  public static RestaurantTrackerApi newInstance(NetworkConfiguration networkConfiguration,
      RestaurantTrackerApiService restaurantTrackerApiService, Kirk kirk) {
    // No null check is made here; a null dependency passes straight into the RestaurantTrackerApi
    // constructor.
    return new RestaurantTrackerApi(networkConfiguration, restaurantTrackerApiService, kirk);
  }
}
