/*
 * Supplies DisplayRestaurantInfoMapper objects to dependency injection, each wrapping a
 * DisplayOpeningTimesMapper taken from a stored Provider. The constructor and create only store
 * the provider, and nothing is resolved until get(). get() then delegates to newInstance, so both
 * the injected path and direct callers build the mapper in the same way.
 */
package com.renvalio.restaurantinfo.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayRestaurantInfoMapper_Factory implements Factory<DisplayRestaurantInfoMapper> {
  private final Provider<DisplayOpeningTimesMapper> openingTimesMapperProvider;

  public DisplayRestaurantInfoMapper_Factory(
      Provider<DisplayOpeningTimesMapper> openingTimesMapperProvider) {
    this.openingTimesMapperProvider = openingTimesMapperProvider;
  }

  @Override
  public DisplayRestaurantInfoMapper get() {
    return newInstance(openingTimesMapperProvider.get());
  }

  public static DisplayRestaurantInfoMapper_Factory create(
      Provider<DisplayOpeningTimesMapper> openingTimesMapperProvider) {
    return new DisplayRestaurantInfoMapper_Factory(openingTimesMapperProvider);
  }

  public static DisplayRestaurantInfoMapper newInstance(
      DisplayOpeningTimesMapper openingTimesMapper) {
    return new DisplayRestaurantInfoMapper(openingTimesMapper);
  }
}
