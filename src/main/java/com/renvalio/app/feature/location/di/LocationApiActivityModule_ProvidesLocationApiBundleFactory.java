/*
 * Stateless factory that hands out the location API bundle built by LocationApiActivityModule, so
 * one shared INSTANCE serves every create() call and get() simply delegates to the static method.
 */
package com.renvalio.app.feature.location.di;

import com.renvalio.utilities.api.google.GoogleApiBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationApiActivityModule_ProvidesLocationApiBundleFactory implements Factory<GoogleApiBundle> {
  private static final LocationApiActivityModule_ProvidesLocationApiBundleFactory INSTANCE = new LocationApiActivityModule_ProvidesLocationApiBundleFactory();

  public static LocationApiActivityModule_ProvidesLocationApiBundleFactory create() {
    return INSTANCE;
  }

  @Override
  public GoogleApiBundle get() {
    return providesLocationApiBundle();
  }

  public static GoogleApiBundle providesLocationApiBundle() {
    // A null result from the module method becomes an immediate NullPointerException with this
    // message, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(LocationApiActivityModule.provideLocationApiBundle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
