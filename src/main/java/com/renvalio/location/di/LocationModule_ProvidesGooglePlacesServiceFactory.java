/*
 * Supplies the GooglePlacesService binding. get() pulls a RestAdapter from the injected provider
 * and hands it to the static providesGooglePlacesService, which delegates to
 * LocationModule.provideGooglePlacesService and rejects a null result.
 */
package com.renvalio.location.di;

import com.renvalio.location.network.api.GooglePlacesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class LocationModule_ProvidesGooglePlacesServiceFactory
    implements Factory<GooglePlacesService> {
  private final Provider<RestAdapter> restAdapterProvider;

  public LocationModule_ProvidesGooglePlacesServiceFactory(Provider<RestAdapter> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public GooglePlacesService get() {
    // The provider is asked again on each call, so this factory caches neither the adapter nor the
    // service.
    return providesGooglePlacesService(restAdapterProvider.get());
  }

  public static LocationModule_ProvidesGooglePlacesServiceFactory create(
      Provider<RestAdapter> restAdapterProvider) {
    return new LocationModule_ProvidesGooglePlacesServiceFactory(restAdapterProvider);
  }

  public static GooglePlacesService providesGooglePlacesService(RestAdapter restAdapter) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        LocationModule.provideGooglePlacesService(restAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
