/*
 * Dagger module that builds the performance logger from a Firebase timer and an AppDynamics timer.
 * The logger is made by a replaceable function held in the module's state. So calling
 * overrideLogger changes what later providePerformanceLogger calls return, and it must run before
 * the logger is provided to take effect.
 */
package com.renvalio.logging.performance.di

import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.logging.performance.PerformanceLoggerProduction
import com.renvalio.logging.performance.timer.AppDynamicsTimer
import com.renvalio.logging.performance.timer.FirebasePerformanceTimer
import com.renvalio.logging.performance.timer.Timer
import dagger.Module
import dagger.Provides

@Module
object PerformanceModule {

  /**
   * Holds the default logger definition.
   */
  private var loggerDefinition: (List<Timer>) -> PerformanceLogger = { timers: List<Timer> ->
    PerformanceLoggerProduction(timers)
  }

  @Provides
  @JvmStatic
  fun provideAppDynamicsTimer(): AppDynamicsTimer = AppDynamicsTimer()

  @Provides
  @JvmStatic
  fun provideFirebasePerformanceTimer(): FirebasePerformanceTimer = FirebasePerformanceTimer()

  @Provides
  @JvmStatic
  fun providePerformanceLogger(
      firebasePerformanceTimer: FirebasePerformanceTimer,
      appDynamicsTimer: AppDynamicsTimer
  ): PerformanceLogger {
    // The Firebase timer is first in the list, so it is started and stopped before the AppDynamics
    // one.
    return loggerDefinition.invoke(listOf(firebasePerformanceTimer, appDynamicsTimer))
  }

  /**
   * Allows the behaviour of the performance logger to be overridden.
   */
  fun overrideLogger(block: () -> PerformanceLogger) {
    // The replacement ignores the timer list, so the provided timers go unused. Block runs again
    // on every provide call.
    loggerDefinition = { block() }
  }

}
