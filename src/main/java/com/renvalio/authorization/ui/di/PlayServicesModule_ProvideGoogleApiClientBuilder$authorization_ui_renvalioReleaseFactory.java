/*
 * Supplies a GoogleApiClient.Builder by handing an Activity to PlayServicesModule's provider
 * method. get() asks the Activity provider again on each call and keeps no result, so any reuse of
 * a builder depends on the provider or the component, not on this class. The static method does
 * the same work for a caller that already holds an Activity.
 */
package com.renvalio.authorization.ui.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayServicesModule_ProvideGoogleApiClientBuilder$authorization_ui_renvalioReleaseFactory
    implements Factory<GoogleApiClient.Builder> {
  private final Provider<Activity> activityProvider;

  public PlayServicesModule_ProvideGoogleApiClientBuilder$authorization_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleApiClient.Builder get() {
    return provideGoogleApiClientBuilder$authorization_ui_renvalioRelease(activityProvider.get());
  }

  public static PlayServicesModule_ProvideGoogleApiClientBuilder$authorization_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new PlayServicesModule_ProvideGoogleApiClientBuilder$authorization_ui_renvalioReleaseFactory(
        activityProvider);
  }

  public static GoogleApiClient.Builder provideGoogleApiClientBuilder$authorization_ui_renvalioRelease(
      Activity activity) {
    // A null from the module method becomes a NullPointerException with this message, so code that
    // receives the builder can rely on it being non-null.
    return Preconditions.checkNotNull(
        PlayServicesModule.provideGoogleApiClientBuilder$authorization_ui_renvalioRelease(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
