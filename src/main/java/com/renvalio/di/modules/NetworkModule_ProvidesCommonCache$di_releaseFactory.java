/*
 * Supplies the okhttp3 Cache that NetworkModule builds from the Application. Unlike the other
 * factories in this package, it passes the module's result through without a null check.
 */
package com.renvalio.di.modules;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

import org.jetbrains.annotations.Nullable;

public final class NetworkModule_ProvidesCommonCache$di_releaseFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesCommonCache$di_releaseFactory(
      NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Marked Nullable to match the helper, because a null Cache from the module reaches the caller
   * unchanged.
   */
  @Override
  @Nullable
  public Cache get() {
    return providesCommonCache$di_release(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesCommonCache$di_releaseFactory create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesCommonCache$di_releaseFactory(module, applicationProvider);
  }

  /**
   * There is no checkNotNull here, so a null from the module is returned as is and is not turned
   * into a NullPointerException.
   */
  @Nullable
  public static Cache providesCommonCache$di_release(
      NetworkModule instance, Application application) {
    return instance.providesCommonCache$authorization_ui_renvalioRelease(application);
  }
}
