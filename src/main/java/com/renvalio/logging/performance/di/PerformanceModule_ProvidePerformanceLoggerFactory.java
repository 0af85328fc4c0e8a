/*
 * Dagger factory that builds a PerformanceLogger from a FirebasePerformanceTimer and an
 * AppDynamicsTimer. It pulls both from the providers it was given and passes them to
 * PerformanceModule.providePerformanceLogger.
 */
package com.renvalio.logging.performance.di;

import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.logging.performance.timer.AppDynamicsTimer;
import com.renvalio.logging.performance.timer.FirebasePerformanceTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceModule_ProvidePerformanceLoggerFactory
    implements Factory<PerformanceLogger> {
  private final Provider<FirebasePerformanceTimer> performanceProvider;

  private final Provider<AppDynamicsTimer> appDynamicsTimerProvider;

  public PerformanceModule_ProvidePerformanceLoggerFactory(
      Provider<FirebasePerformanceTimer> performanceProvider,
      Provider<AppDynamicsTimer> appDynamicsTimerProvider) {
    this.performanceProvider = performanceProvider;
    this.appDynamicsTimerProvider = appDynamicsTimerProvider;
  }

  @Override
  public PerformanceLogger get() {
    // Both providers are queried on every get, Firebase first. Whether the timers are reused
    // therefore depends on the providers passed in, not on this class.
    return providePerformanceLogger(performanceProvider.get(), appDynamicsTimerProvider.get());
  }

  public static PerformanceModule_ProvidePerformanceLoggerFactory create(
      Provider<FirebasePerformanceTimer> performanceProvider,
      Provider<AppDynamicsTimer> appDynamicsTimerProvider) {
    // Unlike the stateless timer factories, this returns a new factory on each call because each
    // one holds its own providers.
    return new PerformanceModule_ProvidePerformanceLoggerFactory(performanceProvider, appDynamicsTimerProvider);
  }

  public static PerformanceLogger providePerformanceLogger(FirebasePerformanceTimer performance,
      AppDynamicsTimer appDynamicsTimer) {
    // A null logger from the module is turned into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(PerformanceModule.providePerformanceLogger(performance, appDynamicsTimer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
