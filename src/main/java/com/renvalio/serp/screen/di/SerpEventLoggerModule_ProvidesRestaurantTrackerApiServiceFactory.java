/*
 * Supplies the RestaurantTrackerApiService that SerpEventLoggerModule builds from a Retrofit
 * instance and the network configuration, rejecting a null result. get() draws both inputs from
 * providers each call; the search-result component instead calls the static method with values
 * read from its parent component.
 */
package com.renvalio.serp.screen.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SerpEventLoggerModule_ProvidesRestaurantTrackerApiServiceFactory
    implements Factory<RestaurantTrackerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public SerpEventLoggerModule_ProvidesRestaurantTrackerApiServiceFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public RestaurantTrackerApiService get() {
    // Retrofit is fetched before the network configuration, so a failing Retrofit provider means
    // the configuration provider is never asked.
    return providesRestaurantTrackerApiService(
        retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static SerpEventLoggerModule_ProvidesRestaurantTrackerApiServiceFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new SerpEventLoggerModule_ProvidesRestaurantTrackerApiServiceFactory(
        retrofitProvider, networkConfigurationProvider);
  }

  /**
   * A null from the module throws NullPointerException with this message rather than passing null
   * on to the tracker API factory.
   */
  public static RestaurantTrackerApiService providesRestaurantTrackerApiService(
      Retrofit retrofit, NetworkConfiguration networkConfiguration) {
    return Preconditions.checkNotNull(
        SerpEventLoggerModule.providesRestaurantTrackerApiService(retrofit, networkConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
