/*
 * Dagger factory that supplies a FirebasePerformanceTimer from the static PerformanceModule
 * method, with nothing cached between calls. Since it holds no state, create always returns the
 * same single instance.
 */
package com.renvalio.logging.performance.di;

import com.renvalio.logging.performance.timer.FirebasePerformanceTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceModule_ProvideFirebasePerformanceTimerFactory
    implements Factory<FirebasePerformanceTimer> {
  private static final PerformanceModule_ProvideFirebasePerformanceTimerFactory INSTANCE = new PerformanceModule_ProvideFirebasePerformanceTimerFactory();

  public static PerformanceModule_ProvideFirebasePerformanceTimerFactory create() {
    return INSTANCE;
  }

  public static FirebasePerformanceTimer provideFirebasePerformanceTimer() {
    // A null result from the module becomes a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(PerformanceModule.provideFirebasePerformanceTimer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebasePerformanceTimer get() {
    return provideFirebasePerformanceTimer();
  }
}
