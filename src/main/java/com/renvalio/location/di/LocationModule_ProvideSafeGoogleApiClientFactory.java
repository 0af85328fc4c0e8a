/*
 * Supplies a SafeGoogleApiClient by resolving the Activity, the client builder and the system
 * prompt launcher from three providers and forwarding them to
 * LocationModule.provideSafeGoogleApiClient. The builder can be null when it comes from the
 * @Nullable builder provision, and it is passed through unchecked; only the constructed client
 * goes through Dagger's checkNotNull.
 */
package com.renvalio.location.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.system.SystemPromptLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideSafeGoogleApiClientFactory implements Factory<SafeGoogleApiClient> {
  private final Provider<Activity> activityProvider;

  private final Provider<GoogleApiClient.Builder> builderProvider;

  private final Provider<SystemPromptLauncher> launcherProvider;

  public LocationModule_ProvideSafeGoogleApiClientFactory(Provider<Activity> activityProvider, Provider<GoogleApiClient.Builder> builderProvider, Provider<SystemPromptLauncher> launcherProvider) {
    this.activityProvider = activityProvider;
    this.builderProvider = builderProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public SafeGoogleApiClient get() {
    // Providers are resolved left to right, Activity first, then builder, then launcher. get()
    // keeps no instance, so every call builds a new client.
    return provideSafeGoogleApiClient(activityProvider.get(), builderProvider.get(), launcherProvider.get());
  }

  public static LocationModule_ProvideSafeGoogleApiClientFactory create(Provider<Activity> activityProvider, Provider<GoogleApiClient.Builder> builderProvider, Provider<SystemPromptLauncher> launcherProvider) {
    return new LocationModule_ProvideSafeGoogleApiClientFactory(activityProvider, builderProvider, launcherProvider);
  }

  public static SafeGoogleApiClient provideSafeGoogleApiClient(Activity activity, GoogleApiClient.Builder builder, SystemPromptLauncher launcher) {
    return Preconditions.checkNotNull(LocationModule.provideSafeGoogleApiClient(activity, builder, launcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
