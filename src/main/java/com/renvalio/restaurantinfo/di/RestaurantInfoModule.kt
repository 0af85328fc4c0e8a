/*
 * Provides a system Clock fixed to UTC, so code in this graph that takes an injected Clock reads
 * time in UTC.
 */
package com.renvalio.restaurantinfo.di

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import org.threeten.bp.Clock

@Module
object RestaurantInfoModule {
    @Provides
    @JvmStatic
    internal fun providesClock(): Clock = Clock.systemUTC()
}
