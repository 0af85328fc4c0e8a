/*
 * Supplies a CrashLogger for injection by having LoggingModule build one from a Kirk taken from
 * its provider, and rejects a null result. get() resolves the Kirk first, then passes it with the
 * module to the static helper, which makes the module call and the null check.
 */
package com.renvalio.di.modules;

import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_ProvidesCrashLoggerFactory implements Factory<CrashLogger> {
  private final LoggingModule module;

  private final Provider<Kirk> kirkProvider;

  public LoggingModule_ProvidesCrashLoggerFactory(
      LoggingModule module, Provider<Kirk> kirkProvider) {
    this.module = module;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public CrashLogger get() {
    // A fresh Kirk is requested on every call, and this class caches nothing between calls.
    return providesCrashLogger(module, kirkProvider.get());
  }

  public static LoggingModule_ProvidesCrashLoggerFactory create(
      LoggingModule module, Provider<Kirk> kirkProvider) {
    return new LoggingModule_ProvidesCrashLoggerFactory(module, kirkProvider);
  }

  public static CrashLogger providesCrashLogger(LoggingModule instance, Kirk kirk) {
    return Preconditions.checkNotNull(
        instance.providesCrashLogger(kirk),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
