/*
 * Dependency-injection factory for the parser. create hands out one shared factory instance, while
 * get and newInstance each build a fresh parser through its no-argument injectable constructor.
 */
package com.renvalio.location.network.api.data.geolocator;

import dagger.internal.Factory;

public final class GeolocatorResultParser_Factory implements Factory<GeolocatorResultParser> {
  private static final GeolocatorResultParser_Factory INSTANCE =
      new GeolocatorResultParser_Factory();

  public static GeolocatorResultParser_Factory create() {
    return INSTANCE;
  }

  public static GeolocatorResultParser newInstance() {
    return new GeolocatorResultParser();
  }

  @Override
  public GeolocatorResultParser get() {
    return new GeolocatorResultParser();
  }
}
