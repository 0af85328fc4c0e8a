/*
 * Dagger module that supplies the smart-lock objects for one feature scope. Each provider is
 * scoped, so a component builds each object at most once. The providers form a chain:
 * DeviceSdkVersionResolver feeds AutoFillAvailabilityResolver, which feeds SmartLockSaveResolver,
 * which feeds the SmartLock. The SmartLock provider returns a no-op implementation during UI
 * tests. Otherwise it returns the Play Services implementation and registers it with the optional
 * GoogleApiClient builder. The tracker pairs the event logger with DefaultCoroutineContexts.
 */
package com.renvalio.authorization.ui.di

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.GoogleApiClient
import com.renvalio.analytics.EventLogger
import com.renvalio.authorization.ui.smartlock.AutoFillAvailabilityResolver
import com.renvalio.authorization.ui.smartlock.CredentialsApiWrapper
import com.renvalio.authorization.ui.smartlock.DeviceSdkVersionResolver
import com.renvalio.authorization.ui.smartlock.SmartLock
import com.renvalio.authorization.ui.smartlock.SmartLockNoOp
import com.renvalio.authorization.ui.smartlock.SmartLockPlayServices
import com.renvalio.authorization.ui.smartlock.SmartLockSaveResolver
import com.renvalio.authorization.ui.tracking.SmartLockTracker
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts
import com.renvalio.di.FeatureScope
import com.renvalio.di.RunningUiTest
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import dagger.Module
import dagger.Provides

@Module
internal object SmartLockModule {

    @FeatureScope
    @Provides
    @JvmStatic
    internal fun providesSmartLock(
        activity: Activity,
        credentialsApiWrapper: CredentialsApiWrapper,
        crashLogger: CrashLogger,
        googleApiClientBuilder: GoogleApiClient.Builder?,
        safeGoogleApiClient: SafeGoogleApiClient,
        smartLockSaveResolver: SmartLockSaveResolver,
        @RunningUiTest isTestRunning: Boolean
    ): SmartLock = when (isTestRunning) {
        // When the test flag is true, the builder and the other dependencies go unused, and no
        // Google API listeners are registered.
        true -> SmartLockNoOp()
        else -> SmartLockPlayServices(
            activity = activity as FragmentActivity,
            credentialsApiWrapper = credentialsApiWrapper,
            crashLogger = crashLogger,
            safeGoogleApiClient = safeGoogleApiClient,
            smartLockSaveResolver = smartLockSaveResolver
        )
            .also {
                // With a null builder, both ?. calls do nothing and the instance never gets
                // connection events; otherwise this single instance handles both connection
                // callbacks and connection failures.
                googleApiClientBuilder?.addConnectionCallbacks(it)
                googleApiClientBuilder?.addOnConnectionFailedListener(it)
            }
    }

    @FeatureScope
    @Provides
    @JvmStatic
    internal fun providesSmartLockSaveResolver(
        autoFillAvailabilityResolver: AutoFillAvailabilityResolver
    ) = SmartLockSaveResolver(autoFillAvailabilityResolver)

    @FeatureScope
    @Provides
    @JvmStatic
    internal fun providesDeviceSdkVersionResolver() = DeviceSdkVersionResolver()

    @FeatureScope
    @Provides
    @JvmStatic
    internal fun providesAutofillAvailabilityResolver(
        deviceSdkVersionResolver: DeviceSdkVersionResolver
    ) = AutoFillAvailabilityResolver(deviceSdkVersionResolver)

    @FeatureScope
    @Provides
    @JvmStatic
    fun providesSmartLockTracker(eventLogger: EventLogger) =
        SmartLockTracker(eventLogger, DefaultCoroutineContexts)
}
