/*
 * Builds ExceptionLogger objects by taking a CrashLogger from the injected provider and passing it
 * to the ExceptionLogger constructor; get() delegates to the static newInstance, which a caller
 * that already holds a CrashLogger can also use directly.
 */
package com.renvalio.serp.screen.model.logger;

import com.renvalio.logging.CrashLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExceptionLogger_Factory implements Factory<ExceptionLogger> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public ExceptionLogger_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ExceptionLogger get() {
    // Each get() constructs a new ExceptionLogger; no instance is kept here.
    return newInstance(crashLoggerProvider.get());
  }

  public static ExceptionLogger_Factory create(Provider<CrashLogger> crashLoggerProvider) {
    return new ExceptionLogger_Factory(crashLoggerProvider);
  }

  public static ExceptionLogger newInstance(CrashLogger crashLogger) {
    return new ExceptionLogger(crashLogger);
  }
}
