/*
 * Builds the RxBasket client by resolving a Retrofit instance, a RetrofitObservableStorage and a
 * NetworkConfiguration from their providers and passing all three to
 * JEApplicationModule.providesRxBasketClient. The providers are stored at construction and read
 * only in get(), so nothing is resolved until the client is first requested.
 */
package com.renvalio.app.di;

import com.renvalio.api.RxBasket;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JEApplicationModule_ProvidesRxBasketClientFactory implements Factory<RxBasket> {
  private final JEApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RetrofitObservableStorage> storageProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public JEApplicationModule_ProvidesRxBasketClientFactory(JEApplicationModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<RetrofitObservableStorage> storageProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.storageProvider = storageProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RxBasket get() {
    // The providers resolve left to right on each call: retrofit, then storage, then
    // configuration. The factory caches no client, so each get() asks the module for a new one
    // unless reuse is arranged outside this class.
    return providesRxBasketClient(module, retrofitProvider.get(), storageProvider.get(), configurationProvider.get());
  }

  public static JEApplicationModule_ProvidesRxBasketClientFactory create(JEApplicationModule module,
      Provider<Retrofit> retrofitProvider, Provider<RetrofitObservableStorage> storageProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    return new JEApplicationModule_ProvidesRxBasketClientFactory(module, retrofitProvider, storageProvider, configurationProvider);
  }

  public static RxBasket providesRxBasketClient(JEApplicationModule module, Retrofit retrofit,
      RetrofitObservableStorage storage, NetworkConfiguration configuration) {
    // Returns the module's client unchanged, or throws NullPointerException with this message if
    // the module returns null.
    return Preconditions.checkNotNull(module.providesRxBasketClient(retrofit, storage, configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
