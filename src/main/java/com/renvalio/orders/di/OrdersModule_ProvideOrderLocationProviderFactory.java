/*
 * Supplies DriverLocationProvider. On each request it draws a Handler, TimeProvider,
 * DynamicConfig, Gson and CrashLogger from five providers and passes them, in that order, to
 * OrdersModule.provideOrderLocationProvider, which builds a PubNubDriverLocationProvider. The
 * providers are only stored at construction and are first read when get() runs.
 */
package com.renvalio.orders.di;

import android.os.Handler;

import com.google.gson.Gson;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.logging.CrashLogger;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider;
import com.renvalio.utilities.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersModule_ProvideOrderLocationProviderFactory implements Factory<DriverLocationProvider> {
  /**
   * Yields the main-thread Handler that OrdersModule binds.
   */
  private final Provider<Handler> handlerProvider;

  /**
   * Each read builds a new TimeProvider, since OrdersModule's binding for it is unscoped.
   */
  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public OrdersModule_ProvideOrderLocationProviderFactory(Provider<Handler> handlerProvider,
      Provider<TimeProvider> timeProviderProvider, Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Gson> gsonProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.handlerProvider = handlerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.gsonProvider = gsonProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static OrdersModule_ProvideOrderLocationProviderFactory create(
      Provider<Handler> handlerProvider, Provider<TimeProvider> timeProviderProvider,
      Provider<DynamicConfig> dynamicConfigProvider, Provider<Gson> gsonProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new OrdersModule_ProvideOrderLocationProviderFactory(handlerProvider, timeProviderProvider, dynamicConfigProvider, gsonProvider, crashLoggerProvider);
  }

  /**
   * Declared to return the interface, so callers never depend on the PubNub class that
   * OrdersModule builds.
   */
  public static DriverLocationProvider provideOrderLocationProvider(Handler mainHandler,
      TimeProvider timeProvider, DynamicConfig dynamicConfig, Gson gson,
      CrashLogger crashLogger) {
    // A null result throws NullPointerException with this message, since the method is not
    // @Nullable.
    return Preconditions.checkNotNull(OrdersModule.provideOrderLocationProvider(mainHandler, timeProvider, dynamicConfig, gson, crashLogger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DriverLocationProvider get() {
    // Argument order must match OrdersModule.provideOrderLocationProvider: handler, time provider,
    // dynamic config, Gson, crash logger; every get() builds a separate location provider.
    return provideOrderLocationProvider(handlerProvider.get(), timeProviderProvider.get(), dynamicConfigProvider.get(), gsonProvider.get(), crashLoggerProvider.get());
  }
}
