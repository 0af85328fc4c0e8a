/*
 * Supplies a GoogleApiClient.Builder by passing the Activity and the Play services bundle set to
 * LocationModule.provideGoogleApiClientBuilder. Unlike the sibling factories it applies no
 * non-null check, so a null builder reaches the caller unchanged, matching the @Nullable on both
 * get() and the static method.
 */
package com.renvalio.location.di;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.utilities.api.google.GoogleApiBundle;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class LocationModule_ProvideGoogleApiClientBuilderFactory implements Factory<GoogleApiClient.Builder> {
  private final Provider<Activity> activityProvider;

  /**
   * Yields the bundle set as one collection, and the builder is made from that collection as a
   * whole.
   */
  private final Provider<Set<GoogleApiBundle>> bundlesProvider;

  public LocationModule_ProvideGoogleApiClientBuilderFactory(Provider<Activity> activityProvider, Provider<Set<GoogleApiBundle>> bundlesProvider) {
    this.activityProvider = activityProvider;
    this.bundlesProvider = bundlesProvider;
  }

  @Nullable
  @Override
  public GoogleApiClient.Builder get() {
    return provideGoogleApiClientBuilder(activityProvider.get(), bundlesProvider.get());
  }

  public static LocationModule_ProvideGoogleApiClientBuilderFactory create(Provider<Activity> activityProvider, Provider<Set<GoogleApiBundle>> bundlesProvider) {
    return new LocationModule_ProvideGoogleApiClientBuilderFactory(activityProvider, bundlesProvider);
  }

  @Nullable
  public static GoogleApiClient.Builder provideGoogleApiClientBuilder(Activity activity, Set<GoogleApiBundle> bundles) {
    return LocationModule.provideGoogleApiClientBuilder(activity, bundles);
  }
}
