/*
 * Builds a LogstashInterceptor for Dagger by passing a Kirk and a ConnectivityManager from their
 * providers to the NetworkModule provider method. get() resolves both inputs on each call, Kirk
 * first and then ConnectivityManager, and delegates to the static helper. A component that already
 * holds both instances can call that helper directly.
 */
package com.renvalio.di.modules;

import android.net.ConnectivityManager;

import com.renvalio.kirk.Kirk;
import com.renvalio.network.LogstashInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory implements Factory<LogstashInterceptor> {
  private final NetworkModule module;

  private final Provider<Kirk> kirkProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory(NetworkModule module,
      Provider<Kirk> kirkProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.kirkProvider = kirkProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Each call resolves the two providers anew, so whether the same instances come back depends on
   * how those bindings are scoped elsewhere.
   */
  @Override
  public LogstashInterceptor get() {
    return providesLogstashInterceptor$di_release(module, kirkProvider.get(), connectivityManagerProvider.get());
  }

  public static NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory create(NetworkModule module, Provider<Kirk> kirkProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory(module, kirkProvider, connectivityManagerProvider);
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, so a null return from NetworkModule fails
   * at once with a NullPointerException and the given message, instead of reaching consumers.
   */
  public static LogstashInterceptor providesLogstashInterceptor$di_release(NetworkModule instance, Kirk kirk, ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNull(instance.providesLogstashInterceptor$authorization_ui_renvalioRelease(kirk, connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
