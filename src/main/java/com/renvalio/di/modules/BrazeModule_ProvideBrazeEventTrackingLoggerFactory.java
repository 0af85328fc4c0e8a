/*
 * Produces the BrazeEventTrackingLogger by calling BrazeModule.provideBrazeEventTrackingLogger.
 * Unlike the analytics factories, get does not resolve the Appboy Provider. It passes the Provider
 * itself, so the module or the logger decides when Appboy is actually obtained. The static helper
 * rejects a null result from the module.
 */
package com.renvalio.di.modules;

import com.appboy.Appboy;
import com.renvalio.braze.events.BrazeEventTrackingLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvideBrazeEventTrackingLoggerFactory implements Factory<BrazeEventTrackingLogger> {
  private final BrazeModule module;

  private final Provider<Appboy> appboyProvider;

  public BrazeModule_ProvideBrazeEventTrackingLoggerFactory(BrazeModule module,
      Provider<Appboy> appboyProvider) {
    this.module = module;
    this.appboyProvider = appboyProvider;
  }

  @Override
  public BrazeEventTrackingLogger get() {
    // The Provider is handed on unresolved, so calling get on this factory never constructs
    // Appboy.
    return provideBrazeEventTrackingLogger(module, appboyProvider);
  }

  public static BrazeModule_ProvideBrazeEventTrackingLoggerFactory create(BrazeModule module,
      Provider<Appboy> appboyProvider) {
    return new BrazeModule_ProvideBrazeEventTrackingLoggerFactory(module, appboyProvider);
  }

  public static BrazeEventTrackingLogger provideBrazeEventTrackingLogger(BrazeModule instance,
      Provider<Appboy> appboy) {
    // If Appboy cannot be obtained, the failure surfaces later, wherever the Provider is finally
    // queried, not here.
    return Preconditions.checkNotNull(instance.provideBrazeEventTrackingLogger(appboy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
