/*
 * Supplies an ExperimentsRequestInterceptor that NetworkModule builds from SharedPreferences
 * reached through a provider. get() resolves the preferences and passes them with the module to
 * the static helper. The helper calls the module and throws a NullPointerException with a fixed
 * message if the interceptor is null.
 */
package com.renvalio.di.modules;

import android.content.SharedPreferences;

import com.renvalio.network.ExperimentsRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory
    implements Factory<ExperimentsRequestInterceptor> {
  private final NetworkModule module;

  /**
   * Held as a provider, so SharedPreferences is resolved when get() runs and not when the factory
   * is built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory(
      NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ExperimentsRequestInterceptor get() {
    // The preferences provider is queried on every call, and each call goes through the module
    // again, so nothing is kept between calls.
    return providesExperimentsRequestInterceptor$di_release(
        module, sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory create(
      NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory(
        module, sharedPreferencesProvider);
  }

  public static ExperimentsRequestInterceptor providesExperimentsRequestInterceptor$di_release(
      NetworkModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providesExperimentsRequestInterceptor$authorization_ui_renvalioRelease(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
