/*
 * Supplies a GoogleApiAvailability by delegating to PlayServicesModule's no-argument provider
 * method. With no dependencies and no field besides INSTANCE, one shared factory object is enough,
 * which is why create() hands back the same INSTANCE each time.
 */
package com.renvalio.authorization.ui.di;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory
    implements Factory<GoogleApiAvailability> {
  private static final PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory
      INSTANCE = new PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory();

  @Override
  public GoogleApiAvailability get() {
    return providesGoogleApiAvailability$authorization_ui_renvalioRelease();
  }

  public static PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory
      create() {
    return INSTANCE;
  }

  public static GoogleApiAvailability providesGoogleApiAvailability$authorization_ui_renvalioRelease() {
    // Fails fast with NullPointerException if the module returns null, since this binding is not
    // declared nullable.
    return Preconditions.checkNotNull(
        PlayServicesModule.providesGoogleApiAvailability$authorization_ui_renvalioRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
