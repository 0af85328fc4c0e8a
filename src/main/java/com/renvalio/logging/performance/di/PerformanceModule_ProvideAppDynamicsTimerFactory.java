/*
 * Dagger factory that supplies an AppDynamicsTimer by calling the static module method on every
 * get. It keeps no state, so one shared instance serves all callers.
 */
package com.renvalio.logging.performance.di;

import com.renvalio.logging.performance.timer.AppDynamicsTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceModule_ProvideAppDynamicsTimerFactory
    implements Factory<AppDynamicsTimer> {
  private static final PerformanceModule_ProvideAppDynamicsTimerFactory INSTANCE = new PerformanceModule_ProvideAppDynamicsTimerFactory();

  public static PerformanceModule_ProvideAppDynamicsTimerFactory create() {
    return INSTANCE;
  }

  public static AppDynamicsTimer provideAppDynamicsTimer() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(PerformanceModule.provideAppDynamicsTimer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppDynamicsTimer get() {
    return provideAppDynamicsTimer();
  }
}
