/*
 * Supplies OkHttp's HttpLoggingInterceptor from NetworkModule, which takes no injected input, so
 * the module is the factory's only state. The static helper makes the module call and throws a
 * NullPointerException with a fixed message on a null result. get() repeats the call each time it
 * runs.
 */
package com.renvalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor$di_release(module);
  }

  public static NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory(module);
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor$di_release(
      NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.providesHttpLoggingInterceptor$authorization_ui_renvalioRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
