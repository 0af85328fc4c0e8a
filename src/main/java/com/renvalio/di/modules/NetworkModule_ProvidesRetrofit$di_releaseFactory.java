package com.renvalio.di.modules;

import com.google.gson.Gson;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory building a Retrofit instance from an OkHttpClient, a Gson and the NetworkConfiguration.
 */
public final class NetworkModule_ProvidesRetrofit$di_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public NetworkModule_ProvidesRetrofit$di_releaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient comes from whichever binding is wired into this provider; with several
    // OkHttpClient factories in the module, that wiring decides which client Retrofit uses.
    return providesRetrofit$di_release(module, okHttpClientProvider.get(), gsonProvider.get(), configurationProvider.get());
  }

  public static NetworkModule_ProvidesRetrofit$di_releaseFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<NetworkConfiguration> configurationProvider) {
    return new NetworkModule_ProvidesRetrofit$di_releaseFactory(module, okHttpClientProvider, gsonProvider, configurationProvider);
  }

  /**
   * Static path with ready dependencies; a null Retrofit throws NullPointerException.
   */
  public static Retrofit providesRetrofit$di_release(NetworkModule instance, OkHttpClient okHttpClient, Gson gson, NetworkConfiguration configuration) {
    return Preconditions.checkNotNull(instance.providesRetrofit$authorization_ui_renvalioRelease(okHttpClient, gson, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
