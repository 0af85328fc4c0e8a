/*
 * Supplies a DefaultHeadersInterceptor that NetworkModule builds from the network configuration
 * and SharedPreferences. Each input has its own provider, and get() resolves them in that order.
 * The static helper then calls the module and rejects a null result with a NullPointerException.
 * The same SharedPreferences type also feeds the ExperimentsRequestInterceptor factory in this
 * package.
 */
package com.renvalio.di.modules;

import android.content.SharedPreferences;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.network.DefaultHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory
    implements Factory<DefaultHeadersInterceptor> {
  private final NetworkModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Resolved only when get() runs, not when the factory is built, so the preferences provider is
   * queried on each call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory(
      NetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultHeadersInterceptor get() {
    return providesDefaultHeadersInterceptor$di_release(
        module, networkConfigurationProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory create(
      NetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory(
        module, networkConfigurationProvider, sharedPreferencesProvider);
  }

  /**
   * Takes resolved objects, so a caller that already has both can build the interceptor without
   * the factory, and the null check still applies.
   */
  public static DefaultHeadersInterceptor providesDefaultHeadersInterceptor$di_release(
      NetworkModule instance,
      NetworkConfiguration networkConfiguration,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providesDefaultHeadersInterceptor$authorization_ui_renvalioRelease(
            networkConfiguration, sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
