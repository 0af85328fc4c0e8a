/*
 * Dagger factory for PubNubOrderStatusProvider. The instance form holds four providers and
 * resolves a Handler, Gson, CrashLogger and DynamicConfig from them each time get() runs, so each
 * get() builds a new provider object.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate;

import android.os.Handler;

import com.google.gson.Gson;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.logging.CrashLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubNubOrderStatusProvider_Factory implements Factory<PubNubOrderStatusProvider> {
  private final Provider<Handler> handlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  public PubNubOrderStatusProvider_Factory(Provider<Handler> handlerProvider,
      Provider<Gson> gsonProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<DynamicConfig> dynamicConfigProvider) {
    this.handlerProvider = handlerProvider;
    this.gsonProvider = gsonProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
  }

  @Override
  public PubNubOrderStatusProvider get() {
    // Dependencies are fetched from their providers at this point, not when the factory itself is
    // created.
    return new PubNubOrderStatusProvider(handlerProvider.get(), gsonProvider.get(), crashLoggerProvider.get(), dynamicConfigProvider.get());
  }

  /**
   * Wraps the four providers in a factory without resolving any of them.
   */
  public static PubNubOrderStatusProvider_Factory create(Provider<Handler> handlerProvider,
      Provider<Gson> gsonProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<DynamicConfig> dynamicConfigProvider) {
    return new PubNubOrderStatusProvider_Factory(handlerProvider, gsonProvider, crashLoggerProvider, dynamicConfigProvider);
  }

  /**
   * Builds directly from already-resolved dependencies, with no Provider lookups.
   */
  public static PubNubOrderStatusProvider newInstance(Handler handler, Gson gson,
      CrashLogger crashLogger, DynamicConfig dynamicConfig) {
    return new PubNubOrderStatusProvider(handler, gson, crashLogger, dynamicConfig);
  }
}
