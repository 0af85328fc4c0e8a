/*
 * Mirrors the basket client factory for RxConsumer: it takes the same three dependencies and
 * routes them to JEApplicationModule.providesRxConsumerClient. Construction only records the
 * module and providers, and dependency resolution waits until get(). This lets the graph be wired
 * before any Retrofit or configuration object exists.
 */
package com.renvalio.app.di;

import com.renvalio.api.RxConsumer;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JEApplicationModule_ProvidesRxConsumerClientFactory implements Factory<RxConsumer> {
  private final JEApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RetrofitObservableStorage> storageProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public JEApplicationModule_ProvidesRxConsumerClientFactory(JEApplicationModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<RetrofitObservableStorage> storageProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.storageProvider = storageProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RxConsumer get() {
    // Each call resolves retrofit, storage and configuration in that order and builds the client
    // through the module again, since this class stores no RxConsumer.
    return providesRxConsumerClient(module, retrofitProvider.get(), storageProvider.get(), configurationProvider.get());
  }

  public static JEApplicationModule_ProvidesRxConsumerClientFactory create(
      JEApplicationModule module, Provider<Retrofit> retrofitProvider,
      Provider<RetrofitObservableStorage> storageProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    // Does the same as the constructor and takes the same arguments in the same order.
    return new JEApplicationModule_ProvidesRxConsumerClientFactory(module, retrofitProvider, storageProvider, configurationProvider);
  }

  public static RxConsumer providesRxConsumerClient(JEApplicationModule module, Retrofit retrofit,
      RetrofitObservableStorage storage, NetworkConfiguration configuration) {
    // The static path accepts already resolved values. A null return from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providesRxConsumerClient(retrofit, storage, configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
