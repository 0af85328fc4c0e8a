/*
 * Supplies DisplayRestaurantMapper objects that depend on a DisplayOpeningTimesMapper, in the same
 * shape as the DisplayRestaurantInfoMapper factory. The provider is held, resolved only in get(),
 * and its result passed to newInstance.
 */
package com.renvalio.restaurantinfo.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayRestaurantMapper_Factory implements Factory<DisplayRestaurantMapper> {
  private final Provider<DisplayOpeningTimesMapper> openingTimesMapperProvider;

  public DisplayRestaurantMapper_Factory(
      Provider<DisplayOpeningTimesMapper> openingTimesMapperProvider) {
    this.openingTimesMapperProvider = openingTimesMapperProvider;
  }

  @Override
  public DisplayRestaurantMapper get() {
    // A new restaurant mapper is built on every call; only the opening-times mapper may be reused,
    // depending on what the provider returns.
    return newInstance(openingTimesMapperProvider.get());
  }

  public static DisplayRestaurantMapper_Factory create(
      Provider<DisplayOpeningTimesMapper> openingTimesMapperProvider) {
    return new DisplayRestaurantMapper_Factory(openingTimesMapperProvider);
  }

  public static DisplayRestaurantMapper newInstance(
      DisplayOpeningTimesMapper openingTimesMapper) {
    return new DisplayRestaurantMapper(openingTimesMapper);
  }
}
