/*
 * Supplies LocationOps. get() takes a LocationFinder from its provider and hands it to the static
 * LocationOverridableModule.provideLocationOps, throwing if null comes back. No module instance is
 * held because that provide method is static.
 */
package com.renvalio.location.di;

import com.renvalio.location.LocationFinder;
import com.renvalio.location.LocationOps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationOverridableModule_ProvidesLocationOpsFactory
    implements Factory<LocationOps> {
  private final Provider<LocationFinder> locationFinderProvider;

  public LocationOverridableModule_ProvidesLocationOpsFactory(
      Provider<LocationFinder> locationFinderProvider) {
    this.locationFinderProvider = locationFinderProvider;
  }

  @Override
  public LocationOps get() {
    // Each call yields a new LocationOps, since the module method always constructs one with its
    // own Handler on the calling thread.
    return providesLocationOps(locationFinderProvider.get());
  }

  public static LocationOverridableModule_ProvidesLocationOpsFactory create(
      Provider<LocationFinder> locationFinderProvider) {
    return new LocationOverridableModule_ProvidesLocationOpsFactory(locationFinderProvider);
  }

  public static LocationOps providesLocationOps(LocationFinder locationFinder) {
    return Preconditions.checkNotNull(
        LocationOverridableModule.provideLocationOps(locationFinder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
