/*
 * Dagger Factory for GeolocatorResultParser: get delegates through the static helper to the
 * module, which builds a new parser on every call.
 */
package com.renvalio.app.di;

import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEActivityModule_ProvideGeolocatorResultParserFactory implements Factory<GeolocatorResultParser> {
  private final JEActivityModule module;

  public JEActivityModule_ProvideGeolocatorResultParserFactory(JEActivityModule module) {
    this.module = module;
  }

  @Override
  public GeolocatorResultParser get() {
    return provideGeolocatorResultParser(module);
  }

  public static JEActivityModule_ProvideGeolocatorResultParserFactory create(JEActivityModule module) {
    return new JEActivityModule_ProvideGeolocatorResultParserFactory(module);
  }

  /**
   * Being static, this can be called with just a module instance and no factory object;
   * checkNotNull rejects a null parser with a NullPointerException.
   */
  public static GeolocatorResultParser provideGeolocatorResultParser(JEActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGeolocatorResultParser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
