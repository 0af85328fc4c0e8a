/*
 * Supplies a system UTC clock to the home feature graph, created once per feature scope.
 */
package com.renvalio.home.di

import com.renvalio.di.FeatureScope
import dagger.Module
import dagger.Provides
import org.threeten.bp.Clock

@Module
object HomeClockModule {

    @Provides
    @FeatureScope

    @JvmStatic
    internal fun providesClock(): Clock {
        return Clock.systemUTC()
    }
}
