/*
 * Supplies new RestaurantsSorter objects to Dagger through one shared, stateless factory: create()
 * always returns the same factory, while get() builds a fresh sorter on every call.
 */
package com.renvalio.serp.restaurantslist.model.sorter;

import dagger.internal.Factory;

public final class RestaurantsSorter_Factory implements Factory<RestaurantsSorter> {
  private static final RestaurantsSorter_Factory INSTANCE = new RestaurantsSorter_Factory();

  @Override
  public RestaurantsSorter get() {
    return newInstance();
  }

  public static RestaurantsSorter_Factory create() {
    return INSTANCE;
  }

  public static RestaurantsSorter newInstance() {
    return new RestaurantsSorter();
  }
}
