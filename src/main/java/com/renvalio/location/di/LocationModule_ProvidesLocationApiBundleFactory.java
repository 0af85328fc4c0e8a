/*
 * Supplies a GoogleApiBundle from LocationModule.provideLocationServicesApiBundle, which needs no
 * inputs, so one shared factory instance serves all callers.
 */
package com.renvalio.location.di;

import com.renvalio.utilities.api.google.GoogleApiBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvidesLocationApiBundleFactory
    implements Factory<GoogleApiBundle> {
  /**
   * The factory holds no state, so create() returns this single instance rather than allocating a
   * new one.
   */
  private static final LocationModule_ProvidesLocationApiBundleFactory INSTANCE = new LocationModule_ProvidesLocationApiBundleFactory();

  @Override
  public GoogleApiBundle get() {
    return providesLocationApiBundle();
  }

  public static LocationModule_ProvidesLocationApiBundleFactory create() {
    return INSTANCE;
  }

  public static GoogleApiBundle providesLocationApiBundle() {
    return Preconditions.checkNotNull(
        LocationModule.provideLocationServicesApiBundle(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
