/*
 * Supplies a ThreeTenBP Clock set to the device's default zone, which is read each time Dagger
 * invokes this unscoped provider.
 */
package com.renvalio.serp.screen.di

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import org.threeten.bp.Clock
import org.threeten.bp.ZoneId

@Module
internal object ClockModule {
    @JvmStatic
    @Provides
    internal fun providesClock(): Clock =
        Clock.system(ZoneId.systemDefault())
}
