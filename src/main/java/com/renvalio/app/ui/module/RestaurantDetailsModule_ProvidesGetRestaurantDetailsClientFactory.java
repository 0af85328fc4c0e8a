/*
 * Produces RxGetRestaurantDetails clients by fetching Retrofit, RetrofitObservableStorage and
 * NetworkConfiguration from their providers and passing them to RestaurantDetailsModule's
 * providesRxGetRestaurantDetails. Each get() makes the module create a new service proxy and a new
 * client. This binding reads none of the module's stored activity or fragment fields.
 */
package com.renvalio.app.ui.module;

import com.renvalio.api.RxGetRestaurantDetails;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestaurantDetailsModule_ProvidesGetRestaurantDetailsClientFactory implements Factory<RxGetRestaurantDetails> {
  private final RestaurantDetailsModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<RetrofitObservableStorage> storageProvider;
  private final Provider<NetworkConfiguration> configurationProvider;

  public RestaurantDetailsModule_ProvidesGetRestaurantDetailsClientFactory(RestaurantDetailsModule module, Provider<Retrofit> retrofitProvider, Provider<RetrofitObservableStorage> storageProvider, Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.storageProvider = storageProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RxGetRestaurantDetails get() {
    // All three providers are read on every call, so each client gets the NetworkConfiguration
    // returned at that moment, including its current authorization header.
    return providesGetRestaurantDetailsClient(module, retrofitProvider.get(), storageProvider.get(), configurationProvider.get());
  }

  public static RestaurantDetailsModule_ProvidesGetRestaurantDetailsClientFactory create(RestaurantDetailsModule module, Provider<Retrofit> retrofitProvider, Provider<RetrofitObservableStorage> storageProvider, Provider<NetworkConfiguration> configurationProvider) {
    return new RestaurantDetailsModule_ProvidesGetRestaurantDetailsClientFactory(module, retrofitProvider, storageProvider, configurationProvider);
  }

  public static RxGetRestaurantDetails providesGetRestaurantDetailsClient(RestaurantDetailsModule instance, Retrofit retrofit, RetrofitObservableStorage observableStorage, NetworkConfiguration networkConfiguration) {
    // The static method is named after the client but delegates to providesRxGetRestaurantDetails.
    // A null result fails here with this message.
    return Preconditions.checkNotNull(instance.providesRxGetRestaurantDetails(retrofit, observableStorage, networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
