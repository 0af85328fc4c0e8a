/*
 * Dagger module that picks the EventLogger. When the EnableAnalytics flag is false it returns
 * UiTestEventLogger; otherwise it returns the injected Analytics. Analytics is resolved from the
 * graph in both cases.
 */
package com.renvalio.uitesttools.di

import com.renvalio.analytics.Analytics
import com.renvalio.analytics.EventLogger
import com.renvalio.di.EnableAnalytics
import com.renvalio.uitesttools.analytics.UiTestEventLogger

import dagger.Module
import dagger.Provides

@Module
class UiTestsEventsModule {

    @Provides
    fun providesEventLogger(
        @EnableAnalytics enableAnalytics: Boolean,
        analytics: Analytics
    ): EventLogger {
        return if (!enableAnalytics) UiTestEventLogger else analytics
    }
}
