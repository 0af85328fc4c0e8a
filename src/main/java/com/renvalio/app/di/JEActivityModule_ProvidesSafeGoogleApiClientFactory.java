/*
 * Builds a SafeGoogleApiClient from an Activity and a GoogleApiClient.Builder through the static
 * JEActivityModule.createSafeGoogleApiClient, so it holds only two providers and no module
 * instance. Each get() asks both providers again and passes their values to the static helper,
 * which rejects a null result.
 */
package com.renvalio.app.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEActivityModule_ProvidesSafeGoogleApiClientFactory implements Factory<SafeGoogleApiClient> {
  private final Provider<Activity> activityProvider;

  private final Provider<GoogleApiClient.Builder> builderProvider;

  public JEActivityModule_ProvidesSafeGoogleApiClientFactory(Provider<Activity> activityProvider, Provider<GoogleApiClient.Builder> builderProvider) {
    this.activityProvider = activityProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public SafeGoogleApiClient get() {
    // Java evaluates arguments left to right, so the Activity provider is queried before the
    // builder provider on every call.
    return providesSafeGoogleApiClient(activityProvider.get(), builderProvider.get());
  }

  public static JEActivityModule_ProvidesSafeGoogleApiClientFactory create(Provider<Activity> activityProvider, Provider<GoogleApiClient.Builder> builderProvider) {
    return new JEActivityModule_ProvidesSafeGoogleApiClientFactory(activityProvider, builderProvider);
  }

  public static SafeGoogleApiClient providesSafeGoogleApiClient(Activity activity, GoogleApiClient.Builder builder) {
    return Preconditions.checkNotNull(JEActivityModule.createSafeGoogleApiClient(activity, builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
