/*
 * Turns FindRestaurantFragmentModule.providesLocationOps into a Factory. The constructor stores
 * the module and the finder and handler providers. Each get resolves both providers and passes
 * them to the static providesLocationOps, which calls the module and rejects a null result.
 */
package com.renvalio.app.ui.module;

import android.os.Handler;

import com.renvalio.location.LocationFinder;
import com.renvalio.location.LocationOps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindRestaurantFragmentModule_ProvidesLocationOpsFactory implements Factory<LocationOps> {
  private final FindRestaurantFragmentModule module;

  private final Provider<LocationFinder> locationFinderProvider;

  private final Provider<Handler> handlerProvider;

  public FindRestaurantFragmentModule_ProvidesLocationOpsFactory(
      FindRestaurantFragmentModule module, Provider<LocationFinder> locationFinderProvider,
      Provider<Handler> handlerProvider) {
    this.module = module;
    this.locationFinderProvider = locationFinderProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LocationOps get() {
    // The finder provider is asked on every call. Unless that binding is scoped elsewhere, each
    // LocationOps receives its own LocationFinder and Geocoder.
    return providesLocationOps(module, locationFinderProvider.get(), handlerProvider.get());
  }

  public static FindRestaurantFragmentModule_ProvidesLocationOpsFactory create(
      FindRestaurantFragmentModule module, Provider<LocationFinder> locationFinderProvider,
      Provider<Handler> handlerProvider) {
    return new FindRestaurantFragmentModule_ProvidesLocationOpsFactory(module, locationFinderProvider, handlerProvider);
  }

  public static LocationOps providesLocationOps(FindRestaurantFragmentModule instance,
      LocationFinder locationFinder, Handler handler) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.providesLocationOps(locationFinder, handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
