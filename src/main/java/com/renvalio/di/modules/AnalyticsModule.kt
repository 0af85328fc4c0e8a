/*
 * Wires the analytics stack for Dagger. The Application yields FirebaseAnalytics, which is wrapped
 * in FirebaseSdkWrapper and fed to both FirebaseTracker and FirebaseAnalyticsTool. That tool joins
 * the Facebook and Optimizely tools in AnalyticsTools, which builds GtmCustomTagManager, and
 * Analytics combines that manager with FirebaseTracker. The @EnableAnalytics flag decides whether
 * AndroidEventLogger resolves to Analytics or NO_OP, and whether Facebook events are sent. None of
 * these bindings is scoped, so Dagger calls a method again for every request.
 */
package com.renvalio.di.modules

import android.app.Application
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvalio.analytics.Analytics
import com.renvalio.analytics.AnalyticsTools
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool
import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool
import com.renvalio.analytics.analyticstools.OptimizelyAnalyticsTool
import com.renvalio.analytics.base.AndroidEventLogger
import com.renvalio.analytics.gtm.GtmCustomTagManager
import com.renvalio.analytics.sdkwrapper.FirebaseSdkWrapper
import com.renvalio.analytics.trackers.FirebaseTracker
import com.renvalio.analytics.utils.AnalyticsToolLogger
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.di.EnableAnalytics
import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    @Provides
    fun providesAndroidEventLogger(@EnableAnalytics enableAnalytics: Boolean, analytics: Analytics): AndroidEventLogger {
        // Dagger resolves the analytics parameter before calling this method, so the whole
        // Analytics graph is still built when the flag is false; only its use is replaced by
        // NO_OP.
        return if (enableAnalytics) analytics else AndroidEventLogger.NO_OP
    }

    @Provides
    fun providesAnalytics(customTagManager: GtmCustomTagManager, firebaseTracker: FirebaseTracker): Analytics {
        return Analytics.getInstance(customTagManager, firebaseTracker)
    }

    @Provides
    fun providesGtmCustomTagManager(analyticsTools: AnalyticsTools): GtmCustomTagManager {
        return GtmCustomTagManager.getInstance(analyticsTools)
    }

    @Provides
    fun providesAnalyticsTools(firebaseAnalyticsTool: FirebaseAnalyticsTool,
                               facebookAnalyticsTool: FacebookAnalyticsTool,
                               optimizelyAnalyticsTool: OptimizelyAnalyticsTool): AnalyticsTools {
        return AnalyticsTools(firebaseAnalyticsTool, facebookAnalyticsTool, optimizelyAnalyticsTool)
    }

    @Provides
    fun providesFirebaseAnalyticsTool(firebaseSdkWrapper: FirebaseSdkWrapper, firebaseTracker: FirebaseTracker): FirebaseAnalyticsTool {
        // Each tool gets its own AnalyticsToolLogger, tagged with the tool's name.
        return FirebaseAnalyticsTool(firebaseSdkWrapper, firebaseTracker, AnalyticsToolLogger("FirebaseAnalytics"))
    }

    @Provides
    fun providesFirebaseSdkWrapper(firebaseAnalytics: FirebaseAnalytics): FirebaseSdkWrapper {
        return FirebaseSdkWrapper(firebaseAnalytics)
    }

    @Provides
    fun providesFirebaseTracker(firebaseSdkWrapper: FirebaseSdkWrapper): FirebaseTracker {
        // Because the wrapper binding is unscoped, the tracker and FirebaseAnalyticsTool each
        // receive a separately constructed FirebaseSdkWrapper around the same FirebaseAnalytics
        // instance.
        return FirebaseTracker.getInstance(firebaseSdkWrapper)
    }

    @Provides
    fun providesFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    @Provides
    fun providesFacebookAnalyticsTool(@EnableAnalytics enableAnalytics: Boolean, application: Application): FacebookAnalyticsTool {
        return if (enableAnalytics) {
            val appEventsLogger = AppEventsLogger.newLogger(application)
            FacebookAnalyticsTool(appEventsLogger, AnalyticsToolLogger("Facebook"))
        } else {
            // When analytics is disabled, no AppEventsLogger is created. The anonymous subclass
            // passes null for both constructor arguments and overrides logEvent, so logged events
            // never reach the null logger.
            object : FacebookAnalyticsTool(null, null) {
                override fun logEvent(name: String, map: MutableMap<String, Any>) {
                    // Analytics disabled: events are dropped
                }
            }
        }
    }

    @Provides
    fun providesOptimizelyAnalyticsTool(manager: ExperimentManager): OptimizelyAnalyticsTool {
        return OptimizelyAnalyticsTool(manager, AnalyticsToolLogger("Optimizely"))
    }
}
