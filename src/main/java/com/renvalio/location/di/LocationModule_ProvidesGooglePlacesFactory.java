/*
 * Supplies the GooglePlaces client by resolving the Places service, observable storage,
 * DynamicConfig and session from four providers and forwarding them to
 * LocationModule.provideGooglePlaces. There only the config's website URL is used, and the session
 * wraps a DiskCache, so each client's session sits over whatever cache the session provider
 * yields. A null result is rejected by Dagger's checkNotNull.
 */
package com.renvalio.location.di;

import com.renvalio.configuration.DynamicConfig;
import com.renvalio.location.autocomplete.network.GooglePlacesSession;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.network.api.GooglePlacesService;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesGooglePlacesFactory implements Factory<GooglePlaces> {
  private final Provider<GooglePlacesService> serviceProvider;

  private final Provider<RetrofitObservableStorage> storageProvider;

  private final Provider<DynamicConfig> configProvider;

  private final Provider<GooglePlacesSession> sessionProvider;

  public LocationModule_ProvidesGooglePlacesFactory(Provider<GooglePlacesService> serviceProvider, Provider<RetrofitObservableStorage> storageProvider, Provider<DynamicConfig> configProvider, Provider<GooglePlacesSession> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GooglePlaces get() {
    // Providers are resolved in argument order, service first and session last, on every call, so
    // nothing is reused between two get() calls unless a provider itself caches.
    return providesGooglePlaces(serviceProvider.get(), storageProvider.get(), configProvider.get(), sessionProvider.get());
  }

  public static LocationModule_ProvidesGooglePlacesFactory create(Provider<GooglePlacesService> serviceProvider, Provider<RetrofitObservableStorage> storageProvider, Provider<DynamicConfig> configProvider, Provider<GooglePlacesSession> sessionProvider) {
    return new LocationModule_ProvidesGooglePlacesFactory(serviceProvider, storageProvider, configProvider, sessionProvider);
  }

  public static GooglePlaces providesGooglePlaces(GooglePlacesService service, RetrofitObservableStorage storage, DynamicConfig config, GooglePlacesSession session) {
    return Preconditions.checkNotNull(LocationModule.provideGooglePlaces(service, storage, config, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
