/*
 * Supplies a BasicAuthorizationInterceptor that NetworkModule builds from the NetworkConfiguration
 * held by a provider. get() looks the configuration up and hands it with the module to the static
 * helper. The helper's checkNotNull turns a null module result into a NullPointerException with a
 * fixed message. create() and the constructor do the same thing: both only store the module and
 * provider.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.network.BasicAuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesBasicAuthorizationInterceptor$di_releaseFactory
    implements Factory<BasicAuthorizationInterceptor> {
  private final NetworkModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public NetworkModule_ProvidesBasicAuthorizationInterceptor$di_releaseFactory(
      NetworkModule module, Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public BasicAuthorizationInterceptor get() {
    // The configuration is requested anew on each call, so a provider that returns different
    // objects yields interceptors built from different configurations.
    return providesBasicAuthorizationInterceptor$di_release(
        module, networkConfigurationProvider.get());
  }

  public static NetworkModule_ProvidesBasicAuthorizationInterceptor$di_releaseFactory create(
      NetworkModule module, Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkModule_ProvidesBasicAuthorizationInterceptor$di_releaseFactory(
        module, networkConfigurationProvider);
  }

  public static BasicAuthorizationInterceptor providesBasicAuthorizationInterceptor$di_release(
      NetworkModule instance, NetworkConfiguration networkConfiguration) {
    return Preconditions.checkNotNull(
        instance.providesBasicAuthorizationInterceptor$authorization_ui_renvalioRelease(networkConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
