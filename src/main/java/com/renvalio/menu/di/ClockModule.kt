/*
 * Supplies a UTC system clock to injected code, so times read UTC.
 */
package com.renvalio.menu.di

import dagger.Module
import dagger.Provides
import org.threeten.bp.Clock

@Module
object ClockModule {
    @Provides
    @JvmStatic
    internal fun providesClock(): Clock = Clock.systemUTC()
}
