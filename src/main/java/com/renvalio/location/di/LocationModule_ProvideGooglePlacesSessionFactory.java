/*
 * Supplies a GooglePlacesSession by fetching a DiskCache from its provider and passing it to
 * LocationModule.provideGooglePlacesSession. Each get() builds a new session around whatever cache
 * the provider returns, and Dagger's checkNotNull rejects a null result with its standard message.
 */
package com.renvalio.location.di;

import com.renvalio.location.autocomplete.cache.DiskCache;
import com.renvalio.location.autocomplete.network.GooglePlacesSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideGooglePlacesSessionFactory implements Factory<GooglePlacesSession> {
  private final Provider<DiskCache> diskCacheProvider;

  public LocationModule_ProvideGooglePlacesSessionFactory(Provider<DiskCache> diskCacheProvider) {
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public GooglePlacesSession get() {
    return provideGooglePlacesSession(diskCacheProvider.get());
  }

  public static LocationModule_ProvideGooglePlacesSessionFactory create(Provider<DiskCache> diskCacheProvider) {
    return new LocationModule_ProvideGooglePlacesSessionFactory(diskCacheProvider);
  }

  public static GooglePlacesSession provideGooglePlacesSession(DiskCache cache) {
    return Preconditions.checkNotNull(LocationModule.provideGooglePlacesSession(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
