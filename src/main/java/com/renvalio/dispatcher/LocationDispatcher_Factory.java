/*
 * Supplies LocationDispatcher objects to Dagger from a factory with no inputs.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class LocationDispatcher_Factory implements Factory<LocationDispatcher> {
  private static final LocationDispatcher_Factory INSTANCE = new LocationDispatcher_Factory();

  public static LocationDispatcher_Factory create() {
    return INSTANCE;
  }

  public static LocationDispatcher newInstance() {
    return new LocationDispatcher();
  }

  /**
   * Builds a separate LocationDispatcher on every call; none is kept.
   */
  @Override
  public LocationDispatcher get() {
    return newInstance();
  }
}
