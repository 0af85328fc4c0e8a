/*
 * Supplies a GoogleApiBundle by calling the static JEActivityModule.stubGoogleApiBundle(), so it
 * holds no module instance and one shared factory serves every request.
 */
package com.renvalio.app.di;

import com.renvalio.utilities.api.google.GoogleApiBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEActivityModule_ProvidesLocationApiBundleFactory implements Factory<GoogleApiBundle> {
  /**
   * The factory has no state, so create() always hands back this single eagerly built instance.
   */
  private static final JEActivityModule_ProvidesLocationApiBundleFactory
      INSTANCE = new JEActivityModule_ProvidesLocationApiBundleFactory();

  public static JEActivityModule_ProvidesLocationApiBundleFactory create() {
    return INSTANCE;
  }

  public static GoogleApiBundle providesLocationApiBundle() {
    // A null from the module method is rejected here with this message rather than returned.
    return Preconditions.checkNotNull(JEActivityModule.stubGoogleApiBundle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoogleApiBundle get() {
    return providesLocationApiBundle();
  }
}
