/*
 * Supplies PubNubOrderStatusProvider. On each request it draws a main-thread Handler, Gson,
 * CrashLogger and DynamicConfig from four providers and passes them to
 * OrdersModule.provideOrderStatusProvider.
 */
package com.renvalio.orders.di;

import android.os.Handler;

import com.google.gson.Gson;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.logging.CrashLogger;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersModule_ProvideOrderStatusProviderFactory implements Factory<PubNubOrderStatusProvider> {
  /**
   * Yields the main-thread Handler bound in OrdersModule.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  /**
   * Parameter order differs from the location factory: handler, Gson, crash logger, then dynamic
   * config.
   */
  public OrdersModule_ProvideOrderStatusProviderFactory(Provider<Handler> handlerProvider,
      Provider<Gson> gsonProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<DynamicConfig> dynamicConfigProvider) {
    this.handlerProvider = handlerProvider;
    this.gsonProvider = gsonProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
  }

  public static OrdersModule_ProvideOrderStatusProviderFactory create(
      Provider<Handler> handlerProvider, Provider<Gson> gsonProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<DynamicConfig> dynamicConfigProvider) {
    return new OrdersModule_ProvideOrderStatusProviderFactory(handlerProvider, gsonProvider, crashLoggerProvider, dynamicConfigProvider);
  }

  /**
   * Returns the concrete PubNubOrderStatusProvider, matching OrdersModule, which binds no
   * interface for it.
   */
  public static PubNubOrderStatusProvider provideOrderStatusProvider(Handler mainHandler,
      Gson gson, CrashLogger crashLogger, DynamicConfig dynamicConfig) {
    // Throws NullPointerException with this message if the module returns null, since the method
    // is not @Nullable.
    return Preconditions.checkNotNull(OrdersModule.provideOrderStatusProvider(mainHandler, gson, crashLogger, dynamicConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PubNubOrderStatusProvider get() {
    // Each get() builds a new status provider from freshly fetched dependencies.
    return provideOrderStatusProvider(handlerProvider.get(), gsonProvider.get(), crashLoggerProvider.get(), dynamicConfigProvider.get());
  }
}
