/*
 * Supplies the HygieneService for injection by combining a NetworkConfiguration and an
 * OkHttpClient, each read from its own Provider when get() runs. Building the service is left to
 * the static method on RestaurantInfoNetworkModule. This factory only resolves the two inputs,
 * forwards them with the configuration before the client, and rejects a null result.
 */
package com.renvalio.restaurantinfo.network.api;

import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory implements Factory<HygieneService> {
  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory(
      Provider<NetworkConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HygieneService get() {
    // Java evaluates arguments left to right, so the configuration provider is queried before the
    // client provider.
    return providesHygieneService$restaurant_info_renvalioRelease(configurationProvider.get(), okHttpClientProvider.get());
  }

  public static RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory create(
      Provider<NetworkConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory(configurationProvider, okHttpClientProvider);
  }

  public static HygieneService providesHygieneService$restaurant_info_renvalioRelease(
      NetworkConfiguration configuration, OkHttpClient okHttpClient) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message if
    // the module method returns null, so injection stops here rather than handing a null service
    // onward.
    return Preconditions.checkNotNull(RestaurantInfoNetworkModule.providesHygieneService$authorization_ui_renvalioRelease(configuration, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
