/*
 * Builds a PlayServicesChecker from a GoogleApiAvailability and a CrashLogger by passing both to
 * PlayServicesModule. The two dependencies arrive as Providers fixed at construction; get()
 * resolves both each time it runs and forwards them in availability-then-logger order, matching
 * the module method's parameter list.
 */
package com.renvalio.authorization.ui.di;

import com.google.android.gms.common.GoogleApiAvailability;
import com.renvalio.authorization.ui.smartlock.PlayServicesChecker;
import com.renvalio.logging.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayServicesModule_ProvidesPlayServicesChecker$authorization_ui_renvalioReleaseFactory
    implements Factory<PlayServicesChecker> {
  /**
   * Resolved in get(), not in the constructor, so the checker receives whatever this provider
   * yields at request time.
   */
  private final Provider<GoogleApiAvailability> availabilityProvider;

  private final Provider<CrashLogger> loggerProvider;

  public PlayServicesModule_ProvidesPlayServicesChecker$authorization_ui_renvalioReleaseFactory(
      Provider<GoogleApiAvailability> availabilityProvider, Provider<CrashLogger> loggerProvider) {
    this.availabilityProvider = availabilityProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PlayServicesChecker get() {
    return providesPlayServicesChecker$authorization_ui_renvalioRelease(
        availabilityProvider.get(), loggerProvider.get());
  }

  public static PlayServicesModule_ProvidesPlayServicesChecker$authorization_ui_renvalioReleaseFactory
      create(
          Provider<GoogleApiAvailability> availabilityProvider,
          Provider<CrashLogger> loggerProvider) {
    // create() performs the same wiring as the constructor and returns a new factory on every
    // call.
    return new PlayServicesModule_ProvidesPlayServicesChecker$authorization_ui_renvalioReleaseFactory(
        availabilityProvider, loggerProvider);
  }

  public static PlayServicesChecker providesPlayServicesChecker$authorization_ui_renvalioRelease(
      GoogleApiAvailability availability, CrashLogger logger) {
    // Null results from the module are rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        PlayServicesModule.providesPlayServicesChecker$authorization_ui_renvalioRelease(
            availability, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
