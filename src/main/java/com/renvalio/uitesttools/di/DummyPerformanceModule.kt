/*
 * Dagger module that provides a PerformanceLogger whose startTimer and stopTimer do nothing;
 * @JvmStatic makes the provider a static method on the object, which Dagger can call without an
 * instance.
 */
package com.renvalio.uitesttools.di

import com.renvalio.logging.performance.PerformanceLogger

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object DummyPerformanceModule {
    @Provides
    @JvmStatic
    fun providePerformanceLogger(): PerformanceLogger = object : PerformanceLogger {
        override fun startTimer(name: String) {
            // no-op
        }

        override fun stopTimer(name: String) {
            // no-op
        }
    }
}
