/*
 * Supplies a LocationFinder. get() takes the Activity from its provider and passes it through the
 * static providesLocationFinder to LocationModule.provideLocationFinder, throwing if the module
 * returns null.
 */
package com.renvalio.location.di;

import android.app.Activity;

import com.renvalio.location.LocationFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationFinderFactory
    implements Factory<LocationFinder> {
  private final Provider<Activity> activityProvider;

  public LocationModule_ProvidesLocationFinderFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationFinder get() {
    return providesLocationFinder(activityProvider.get());
  }

  public static LocationModule_ProvidesLocationFinderFactory create(
      Provider<Activity> activityProvider) {
    return new LocationModule_ProvidesLocationFinderFactory(activityProvider);
  }

  /**
   * This static entry point works without a factory instance, and the null check turns a null
   * module result into an immediate NullPointerException rather than a later failure.
   */
  public static LocationFinder providesLocationFinder(Activity activity) {
    return Preconditions.checkNotNull(
        LocationModule.provideLocationFinder(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
