/*
 * Supplies the App Indexing GoogleApiBundle from LocationModule.providesAppIndexApiBundle. It has
 * no dependencies, so create() hands out one shared stateless INSTANCE, while each get() still
 * calls the module method anew.
 */
package com.renvalio.location.di;

import com.renvalio.utilities.api.google.GoogleApiBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvidesAppIndexApiBundleFactory implements Factory<GoogleApiBundle> {
  public LocationModule_ProvidesAppIndexApiBundleFactory() {}

  @Override
  public GoogleApiBundle get() {
    return providesAppIndexApiBundle();
  }

  private static final LocationModule_ProvidesAppIndexApiBundleFactory INSTANCE = new LocationModule_ProvidesAppIndexApiBundleFactory();

  public static LocationModule_ProvidesAppIndexApiBundleFactory create() {
    return INSTANCE;
  }

  public static GoogleApiBundle providesAppIndexApiBundle() {
    return Preconditions.checkNotNull(LocationModule.providesAppIndexApiBundle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
