/*
 * Provides one CrashLogger per component, built on the Kirk logger.
 */
package com.renvalio.di.modules

import com.renvalio.di.AppScope
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import dagger.Module
import dagger.Provides

@Module
class LoggingModule {

    @AppScope
    @Provides
    fun providesCrashLogger(kirk: Kirk): CrashLogger {
        return CrashLogger(kirk)
    }
}
