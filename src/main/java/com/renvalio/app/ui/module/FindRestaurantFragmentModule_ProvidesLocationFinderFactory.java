/*
 * Turns FindRestaurantFragmentModule.providesLocationFinder into a Factory. Each get calls the
 * module through the static providesLocationFinder, which rejects a null result, and returns a new
 * GeocoderLocationFinder.
 */
package com.renvalio.app.ui.module;

import com.renvalio.location.LocationFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindRestaurantFragmentModule_ProvidesLocationFinderFactory implements Factory<LocationFinder> {
  private final FindRestaurantFragmentModule module;

  public FindRestaurantFragmentModule_ProvidesLocationFinderFactory(
      FindRestaurantFragmentModule module) {
    this.module = module;
  }

  @Override
  public LocationFinder get() {
    // The module builds a new Geocoder on each call, so this factory shares nothing between calls.
    return providesLocationFinder(module);
  }

  public static FindRestaurantFragmentModule_ProvidesLocationFinderFactory create(
      FindRestaurantFragmentModule module) {
    return new FindRestaurantFragmentModule_ProvidesLocationFinderFactory(module);
  }

  public static LocationFinder providesLocationFinder(FindRestaurantFragmentModule instance) {
    return Preconditions.checkNotNull(instance.providesLocationFinder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
