/*
 * Supplies TimerWrapper objects built around a PerformanceLogger. The constructor only stores the
 * logger provider, and get() resolves it and delegates to newInstance, so every call yields a new
 * TimerWrapper.
 */
package com.renvalio.menu.ui.util;

import com.renvalio.logging.performance.PerformanceLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerWrapper_Factory implements Factory<TimerWrapper> {
  private final Provider<PerformanceLogger> performanceLoggerProvider;

  public TimerWrapper_Factory(Provider<PerformanceLogger> performanceLoggerProvider) {
    this.performanceLoggerProvider = performanceLoggerProvider;
  }

  @Override
  public TimerWrapper get() {
    return newInstance(performanceLoggerProvider.get());
  }

  public static TimerWrapper_Factory create(
      Provider<PerformanceLogger> performanceLoggerProvider) {
    return new TimerWrapper_Factory(performanceLoggerProvider);
  }

  /**
   * Lets a caller that already holds a logger build a TimerWrapper directly, without a provider.
   */
  public static TimerWrapper newInstance(PerformanceLogger performanceLogger) {
    return new TimerWrapper(performanceLogger);
  }
}
