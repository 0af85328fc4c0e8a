/*
 * Creates RestaurantInfoConfig objects, which take no dependencies. The factory holds no state, so
 * create returns one shared instance, while get and newInstance each construct a new config.
 */
package com.renvalio.restaurantinfo.config;

import dagger.internal.Factory;

public final class RestaurantInfoConfig_Factory implements Factory<RestaurantInfoConfig> {
  private static final RestaurantInfoConfig_Factory INSTANCE = new RestaurantInfoConfig_Factory();

  @Override
  public RestaurantInfoConfig get() {
    return new RestaurantInfoConfig();
  }

  public static RestaurantInfoConfig_Factory create() {
    return INSTANCE;
  }

  public static RestaurantInfoConfig newInstance() {
    return new RestaurantInfoConfig();
  }
}
