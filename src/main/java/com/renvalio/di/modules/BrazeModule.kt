/*
 * Supplies Braze and its helpers to Dagger, all built around the Appboy instance taken from the
 * application context. Most consumers take Provider<Appboy> or Provider<Braze>, so
 * Appboy.getInstance or the Braze constructor runs only when get() is called, and again on each
 * call because the bindings are unscoped. BrazeInitializer is itself wrapped by
 * GrowthOfferInitializer.
 */
package com.renvalio.di.modules

import android.app.Application
import com.appboy.Appboy
import com.renvalio.braze.Braze
import com.renvalio.braze.BrazeEnvironmentProvider
import com.renvalio.braze.events.BrazeEventTrackingLogger
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts
import com.renvalio.di.braze.BrazeInitializer
import com.renvalio.di.braze.GrowthOfferInitializer
import com.renvalio.di.braze.OfferBrazeSynchronizationTracker
import com.renvalio.experiment.fullstack.GrowthOfferFeature
import com.renvalio.logging.CrashLogger
import com.renvalio.notifications.FirebasePushConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class BrazeModule {

    @Provides
    fun provideBraze(
        application: Application,
        appboy: Provider<Appboy>,
        crashLogger: CrashLogger
    ): Braze {

        // Braze gets the shared DefaultCoroutineContexts object, a new FirebasePushConfiguration
        // on each construction, and the app-scoped CrashLogger.
        return Braze(
            DefaultCoroutineContexts,
            application,
            appboy,
            FirebasePushConfiguration(),
            crashLogger
        )
    }

    @Provides
    fun provideBrazeEventTrackingLogger(appboy: Provider<Appboy>): BrazeEventTrackingLogger {
        return BrazeEventTrackingLogger(appboy)
    }

    @Provides
    fun provideBrazeInitializer(
        brazeProvider: Provider<Braze>,
        brazeEnvironmentProvider: BrazeEnvironmentProvider
    ): BrazeInitializer {
        return BrazeInitializer(brazeProvider, brazeEnvironmentProvider)
    }

    @Provides
    fun providesAppboy(application: Application) = Appboy.getInstance(application.applicationContext)

    @Provides
    fun provideGrowthOfferInitializer(
        brazeInitializer: BrazeInitializer
    ): GrowthOfferInitializer {
        return GrowthOfferInitializer(brazeInitializer)
    }

    @Provides
    fun provideOfferExperimentImpressionTracker(
        appboy: Provider<Appboy>,
        growthOfferFeature: GrowthOfferFeature
    ): OfferBrazeSynchronizationTracker {
        // Pairs the Appboy provider with GrowthOfferFeature, so the tracker reaches Appboy only
        // when it calls get().
        return OfferBrazeSynchronizationTracker(appboy, growthOfferFeature)
    }
}
