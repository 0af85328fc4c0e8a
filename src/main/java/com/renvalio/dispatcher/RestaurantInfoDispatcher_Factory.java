/*
 * Gives Dagger a no-dependency factory for RestaurantInfoDispatcher, shared through create().
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class RestaurantInfoDispatcher_Factory implements Factory<RestaurantInfoDispatcher> {
  private static final RestaurantInfoDispatcher_Factory INSTANCE = new RestaurantInfoDispatcher_Factory();

  public static RestaurantInfoDispatcher_Factory create() {
    return INSTANCE;
  }

  public static RestaurantInfoDispatcher newInstance() {
    return new RestaurantInfoDispatcher();
  }

  /**
   * Each call returns a newly constructed RestaurantInfoDispatcher; this factory keeps no instance
   * between calls.
   */
  @Override
  public RestaurantInfoDispatcher get() {
    return newInstance();
  }
}
