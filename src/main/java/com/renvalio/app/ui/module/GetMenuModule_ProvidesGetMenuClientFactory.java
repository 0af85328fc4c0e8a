/*
 * Turns GetMenuModule.providesGetMenuClient into a Factory. The constructor stores the module and
 * the Retrofit and storage providers. Each get resolves both providers, Retrofit first, and hands
 * them to the static method. That method calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.renvalio.app.ui.module;

import com.renvalio.api.GetMenu;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetMenuModule_ProvidesGetMenuClientFactory implements Factory<GetMenu> {
  private final GetMenuModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RetrofitObservableStorage> storageProvider;

  public GetMenuModule_ProvidesGetMenuClientFactory(GetMenuModule module,
      Provider<Retrofit> retrofitProvider, Provider<RetrofitObservableStorage> storageProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public GetMenu get() {
    // Both providers are queried on every call, so an unscoped Retrofit or storage binding yields
    // fresh instances per GetMenu.
    return providesGetMenuClient(module, retrofitProvider.get(), storageProvider.get());
  }

  public static GetMenuModule_ProvidesGetMenuClientFactory create(GetMenuModule module,
      Provider<Retrofit> retrofitProvider, Provider<RetrofitObservableStorage> storageProvider) {
    return new GetMenuModule_ProvidesGetMenuClientFactory(module, retrofitProvider, storageProvider);
  }

  public static GetMenu providesGetMenuClient(GetMenuModule instance, Retrofit retrofit,
      RetrofitObservableStorage storage) {
    return Preconditions.checkNotNull(instance.providesGetMenuClient(retrofit, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
