/*
 * Produces a SafeGoogleApiClient from an Activity, a GoogleApiAvailability and a
 * GoogleApiClient.Builder by passing all three to PlayServicesModule. Each input comes from its
 * own Provider; get() resolves them in the order activity, availability, builder and forwards them
 * unchanged. The static method can be called directly with values already in hand, bypassing the
 * Providers entirely.
 */
package com.renvalio.authorization.ui.di;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayServicesModule_ProvidesSafeGoogleApiClient$authorization_ui_renvalioReleaseFactory
    implements Factory<SafeGoogleApiClient> {
  private final Provider<Activity> activityProvider;

  private final Provider<GoogleApiAvailability> availabilityProvider;

  /**
   * The builder arrives through its own Provider rather than being made here from the activity, so
   * whichever binding serves GoogleApiClient.Builder in the component determines what builder this
   * factory receives.
   */
  private final Provider<GoogleApiClient.Builder> builderProvider;

  public PlayServicesModule_ProvidesSafeGoogleApiClient$authorization_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider,
      Provider<GoogleApiAvailability> availabilityProvider,
      Provider<GoogleApiClient.Builder> builderProvider) {
    this.activityProvider = activityProvider;
    this.availabilityProvider = availabilityProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public SafeGoogleApiClient get() {
    return providesSafeGoogleApiClient$authorization_ui_renvalioRelease(
        activityProvider.get(), availabilityProvider.get(), builderProvider.get());
  }

  public static PlayServicesModule_ProvidesSafeGoogleApiClient$authorization_ui_renvalioReleaseFactory
      create(
          Provider<Activity> activityProvider,
          Provider<GoogleApiAvailability> availabilityProvider,
          Provider<GoogleApiClient.Builder> builderProvider) {
    return new PlayServicesModule_ProvidesSafeGoogleApiClient$authorization_ui_renvalioReleaseFactory(
        activityProvider, availabilityProvider, builderProvider);
  }

  public static SafeGoogleApiClient providesSafeGoogleApiClient$authorization_ui_renvalioRelease(
      Activity activity,
      GoogleApiAvailability availability,
      GoogleApiClient.Builder builder) {
    // A null return from the module is converted to a NullPointerException with this message.
    return Preconditions.checkNotNull(
        PlayServicesModule.providesSafeGoogleApiClient$authorization_ui_renvalioRelease(
            activity, availability, builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
