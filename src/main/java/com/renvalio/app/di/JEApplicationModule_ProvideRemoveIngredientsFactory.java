/*
 * Builds RemoveIngredients clients by taking storage, Retrofit and configuration from their
 * Providers on every get and passing them to the module method. The binding is unscoped and the
 * factory stores no result, so each get yields a new client and a new service proxy. The static
 * method offers the same construction for arguments that are already resolved, with the same null
 * check.
 */
package com.renvalio.app.di;

import com.renvalio.api.RemoveIngredients;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JEApplicationModule_ProvideRemoveIngredientsFactory implements Factory<RemoveIngredients> {
  private final JEApplicationModule module;

  /**
   * Providers are kept instead of values, so each get asks them again. Whether the same storage or
   * Retrofit instance comes back depends on how those bindings are scoped.
   */
  private final Provider<RetrofitObservableStorage> retrofitObservableStorageProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public JEApplicationModule_ProvideRemoveIngredientsFactory(JEApplicationModule module,
      Provider<RetrofitObservableStorage> retrofitObservableStorageProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.retrofitObservableStorageProvider = retrofitObservableStorageProvider;
    this.retrofitProvider = retrofitProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RemoveIngredients get() {
    // The argument order follows the module method's signature, storage first and then Retrofit,
    // and Java queries the providers left to right.
    return provideRemoveIngredients(module, retrofitObservableStorageProvider.get(), retrofitProvider.get(), configurationProvider.get());
  }

  public static JEApplicationModule_ProvideRemoveIngredientsFactory create(JEApplicationModule module,
      Provider<RetrofitObservableStorage> retrofitObservableStorageProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    return new JEApplicationModule_ProvideRemoveIngredientsFactory(module, retrofitObservableStorageProvider, retrofitProvider, configurationProvider);
  }

  public static RemoveIngredients provideRemoveIngredients(JEApplicationModule instance,
      RetrofitObservableStorage retrofitObservableStorage,
      Retrofit retrofit,
      NetworkConfiguration configuration) {
    return Preconditions.checkNotNull(instance.provideRemoveIngredients(retrofitObservableStorage, retrofit, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
