/*
 * Supplies RestaurantDispatcher objects to Dagger via one stateless factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.Factory;

public final class RestaurantDispatcher_Factory implements Factory<RestaurantDispatcher> {
  private static final RestaurantDispatcher_Factory INSTANCE = new RestaurantDispatcher_Factory();

  public static RestaurantDispatcher_Factory create() {
    return INSTANCE;
  }

  public static RestaurantDispatcher newInstance() {
    return new RestaurantDispatcher();
  }

  /**
   * Every call builds a separate RestaurantDispatcher through the no-argument constructor.
   */
  @Override
  public RestaurantDispatcher get() {
    return newInstance();
  }
}
