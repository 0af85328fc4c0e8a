/*
 * Dagger Factory for the optional GoogleApiClient.Builder. It keeps providers for the Activity and
 * the @PlayServicesApi bundle set, resolves both on each get and forwards them to the static
 * module method.
 */
package com.renvalio.app.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.utilities.api.google.GoogleApiBundle;

import dagger.internal.Factory;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class JEActivityModule_ProvideGoogleApiClientBuilderFactory implements Factory<GoogleApiClient.Builder> {
  /**
   * No module instance is held, because the module method this factory calls is static.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<Set<GoogleApiBundle>> bundlesProvider;

  public JEActivityModule_ProvideGoogleApiClientBuilderFactory(
      Provider<Activity> activityProvider, Provider<Set<GoogleApiBundle>> bundlesProvider) {
    this.activityProvider = activityProvider;
    this.bundlesProvider = bundlesProvider;
  }

  @Nullable
  @Override
  public GoogleApiClient.Builder get() {
    // Unlike the other factories in this package, there is no null check here: the binding is
    // @Nullable, so a null builder is returned to the caller unchanged.
    return provideGoogleApiClientBuilder(activityProvider.get(), bundlesProvider.get());
  }

  public static JEActivityModule_ProvideGoogleApiClientBuilderFactory create(
      Provider<Activity> activityProvider, Provider<Set<GoogleApiBundle>> bundlesProvider) {
    return new JEActivityModule_ProvideGoogleApiClientBuilderFactory(activityProvider, bundlesProvider);
  }

  @Nullable
  public static GoogleApiClient.Builder provideGoogleApiClientBuilder(
      Activity activity, Set<GoogleApiBundle> bundles) {
    return JEActivityModule.provideGoogleApiClientBuilder(activity, bundles);
  }
}
