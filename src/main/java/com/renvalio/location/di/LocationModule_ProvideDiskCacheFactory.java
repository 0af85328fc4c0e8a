/*
 * Supplies a DiskCache by resolving SharedPreferences and Gson from its two providers and passing
 * them to LocationModule.provideDiskCache. Each get() resolves both providers again and builds a
 * fresh cache, and Dagger's checkNotNull turns a null from the module method into a
 * NullPointerException.
 */
package com.renvalio.location.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renvalio.location.autocomplete.cache.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideDiskCacheFactory implements Factory<DiskCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public LocationModule_ProvideDiskCacheFactory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiskCache get() {
    return provideDiskCache(preferencesProvider.get(), gsonProvider.get());
  }

  public static LocationModule_ProvideDiskCacheFactory create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new LocationModule_ProvideDiskCacheFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Static entry point that builds the cache without a factory instance, applying the same null
   * check.
   */
  public static DiskCache provideDiskCache(SharedPreferences preferences, Gson gson) {
    return Preconditions.checkNotNull(LocationModule.provideDiskCache(preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
