/*
 * Supplies MapIconUtility to Dagger: create() returns one shared factory instance, and each get()
 * or newInstance() call constructs a new MapIconUtility.
 */
package com.renvalio.orders.utils;

import dagger.internal.Factory;

public final class MapIconUtility_Factory implements Factory<MapIconUtility> {
  private static final MapIconUtility_Factory INSTANCE = new MapIconUtility_Factory();

  public static MapIconUtility_Factory create() {
    return INSTANCE;
  }

  public static MapIconUtility newInstance() {
    return new MapIconUtility();
  }

  @Override
  public MapIconUtility get() {
    return newInstance();
  }
}
