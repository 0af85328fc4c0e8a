/*
 * Produces the Braze object by calling BrazeModule.provideBraze with the Application, Appboy and a
 * CrashLogger. get resolves the Application and the CrashLogger immediately but passes Appboy as a
 * Provider, which leaves it to the module to decide when, or whether, Appboy is obtained. The
 * static helper rejects a null result. Braze is in turn requested lazily by the BrazeInitializer
 * factory in this document.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.appboy.Appboy;
import com.renvalio.braze.Braze;
import com.renvalio.logging.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvideBrazeFactory implements Factory<Braze> {
  private final BrazeModule module;

  private final Provider<Application> applicationProvider;

  /**
   * This Provider is kept unresolved through the whole chain, so the factory never calls get on
   * it.
   */
  private final Provider<Appboy> appboyProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public BrazeModule_ProvideBrazeFactory(BrazeModule module,
      Provider<Application> applicationProvider, Provider<Appboy> appboyProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appboyProvider = appboyProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public Braze get() {
    // The argument order is Application first, then the Appboy Provider, then the CrashLogger,
    // matching the module method's parameters. Only the first and third are resolved at this
    // point.
    return provideBraze(module, applicationProvider.get(), appboyProvider, crashLoggerProvider.get());
  }

  public static BrazeModule_ProvideBrazeFactory create(BrazeModule module,
      Provider<Application> applicationProvider, Provider<Appboy> appboyProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new BrazeModule_ProvideBrazeFactory(module, applicationProvider, appboyProvider, crashLoggerProvider);
  }

  public static Braze provideBraze(BrazeModule instance, Application application,
      Provider<Appboy> appboy, CrashLogger crashLogger) {
    // Because Appboy arrives as a Provider, any failure while obtaining it happens inside Braze's
    // later use, not in this factory.
    return Preconditions.checkNotNull(instance.provideBraze(application, appboy, crashLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
