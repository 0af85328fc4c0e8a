/*
 * Binds EventLogger to Analytics when @EnableAnalytics is true and to EventLogger.NO_OP otherwise,
 * though Dagger still builds Analytics either way.
 */
package com.renvalio.di.modules

import com.renvalio.analytics.Analytics
import com.renvalio.analytics.EventLogger
import com.renvalio.di.EnableAnalytics
import dagger.Module
import dagger.Provides

@Module
class EventsModule {

    @Provides
    fun providesEventLogger(@EnableAnalytics enableAnalytics: Boolean, analytics: Analytics): EventLogger {
        return if (enableAnalytics) analytics else EventLogger.NO_OP
    }
}
