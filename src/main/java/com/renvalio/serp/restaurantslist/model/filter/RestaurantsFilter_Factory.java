/*
 * Supplies new RestaurantsFilter objects to Dagger through one shared, stateless factory: create()
 * always returns the same factory, while get() builds a fresh filter on every call.
 */
package com.renvalio.serp.restaurantslist.model.filter;

import dagger.internal.Factory;

public final class RestaurantsFilter_Factory implements Factory<RestaurantsFilter> {
  private static final RestaurantsFilter_Factory INSTANCE = new RestaurantsFilter_Factory();

  @Override
  public RestaurantsFilter get() {
    return newInstance();
  }

  public static RestaurantsFilter_Factory create() {
    return INSTANCE;
  }

  public static RestaurantsFilter newInstance() {
    return new RestaurantsFilter();
  }
}
