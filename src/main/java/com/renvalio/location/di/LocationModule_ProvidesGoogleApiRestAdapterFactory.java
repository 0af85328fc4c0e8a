/*
 * Supplies a Retrofit RestAdapter by passing NetworkConfiguration to
 * LocationModule.provideGoogleApiRestAdapter, which takes its endpoint from that configuration's
 * Google API URL. get() keeps no instance, so each call builds a new adapter with its own
 * UrlConnectionClient and Gson converter, and a null result is rejected by Dagger's checkNotNull.
 */
package com.renvalio.location.di;

import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class LocationModule_ProvidesGoogleApiRestAdapterFactory implements Factory<RestAdapter> {
  private final Provider<NetworkConfiguration> configurationProvider;

  public LocationModule_ProvidesGoogleApiRestAdapterFactory(Provider<NetworkConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RestAdapter get() {
    return providesGoogleApiRestAdapter(configurationProvider.get());
  }

  public static LocationModule_ProvidesGoogleApiRestAdapterFactory create(Provider<NetworkConfiguration> configurationProvider) {
    return new LocationModule_ProvidesGoogleApiRestAdapterFactory(configurationProvider);
  }

  public static RestAdapter providesGoogleApiRestAdapter(NetworkConfiguration configuration) {
    return Preconditions.checkNotNull(LocationModule.provideGoogleApiRestAdapter(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
