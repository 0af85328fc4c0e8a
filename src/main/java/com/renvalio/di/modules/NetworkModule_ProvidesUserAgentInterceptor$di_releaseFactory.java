/*
 * Supplies a UserAgentInterceptor that NetworkModule builds from the NetworkConfiguration. The
 * configuration is resolved on each get() call and passed straight to the module, and checkNotNull
 * turns a null interceptor into an immediate NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.network.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory implements Factory<UserAgentInterceptor> {
  private final NetworkModule module;

  private final Provider<NetworkConfiguration> configurationProvider;

  public NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory(NetworkModule module,
      Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Keeps no instance of its own, so repeated calls return whatever the module produces for each
   * fresh configuration lookup.
   */
  @Override
  public UserAgentInterceptor get() {
    return providesUserAgentInterceptor$di_release(module, configurationProvider.get());
  }

  public static NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory create(NetworkModule module, Provider<NetworkConfiguration> configurationProvider) {
    return new NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory(module, configurationProvider);
  }

  /**
   * Static form for callers that already hold the configuration, with the same null check as
   * get().
   */
  public static UserAgentInterceptor providesUserAgentInterceptor$di_release(NetworkModule instance, NetworkConfiguration configuration) {
    return Preconditions.checkNotNull(instance.providesUserAgentInterceptor$authorization_ui_renvalioRelease(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
