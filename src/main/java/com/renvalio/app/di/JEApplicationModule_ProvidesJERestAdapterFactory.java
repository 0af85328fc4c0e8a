/*
 * Builds a RestAdapter from the retrofit package (not retrofit2) using a Gson, a
 * NetworkConfiguration and an okhttp3 OkHttpClient. get() resolves the three providers and passes
 * them to JEApplicationModule.providesJERestAdapter, then null-checks the result.
 */
package com.renvalio.app.di;

import com.google.gson.Gson;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

public final class JEApplicationModule_ProvidesJERestAdapterFactory implements Factory<RestAdapter> {
  private final JEApplicationModule module;

  /**
   * The providers are held unresolved, so Gson, configuration and client are fetched anew on each
   * get() call.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  public JEApplicationModule_ProvidesJERestAdapterFactory(
      JEApplicationModule module, 
      Provider<Gson> gsonProvider, 
      Provider<NetworkConfiguration> configurationProvider, 
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.configurationProvider = configurationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestAdapter get() {
    // Resolution order is gson, configuration, client; an exception from one skips the rest.
    return providesJERestAdapter(module, gsonProvider.get(), configurationProvider.get(), clientProvider.get());
  }

  public static JEApplicationModule_ProvidesJERestAdapterFactory create(
      JEApplicationModule module, 
      Provider<Gson> gsonProvider, 
      Provider<NetworkConfiguration> configurationProvider, 
      Provider<OkHttpClient> clientProvider) {
    return new JEApplicationModule_ProvidesJERestAdapterFactory(module, gsonProvider, configurationProvider, clientProvider);
  }

  /**
   * The parameter order here is gson, configuration, client and must match the module call below;
   * a null adapter throws NullPointerException.
   */
  public static RestAdapter providesJERestAdapter(
      JEApplicationModule module, 
      Gson gson, 
      NetworkConfiguration configuration, 
      OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.providesJERestAdapter(gson, configuration, client), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
