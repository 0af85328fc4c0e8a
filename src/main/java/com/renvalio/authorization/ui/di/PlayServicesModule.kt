/*
 * Provides Google Play services objects that need an Activity: a GoogleApiClient builder set up
 * for the App Indexing and Credentials APIs, a SafeGoogleApiClient built from that builder, an
 * availability checker, and a credentials wrapper. The builder, the checker and the safe client
 * are FeatureScope, so every consumer within one feature component shares the same instance. The
 * availability object and the credentials wrapper are handed out per injection.
 */
package com.renvalio.authorization.ui.di

import android.app.Activity

import com.google.android.gms.appindexing.AppIndex
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.renvalio.authorization.ui.smartlock.CredentialsApiWrapper
import com.renvalio.authorization.ui.smartlock.PlayServicesChecker
import com.renvalio.di.FeatureScope
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.api.google.GoogleApiBundle
import com.renvalio.utilities.api.google.GoogleApiClientUtil
import com.renvalio.utilities.api.google.SafeGoogleApiClient

import dagger.Module
import dagger.Provides

@Module
object PlayServicesModule {

    @FeatureScope
    @Provides
    @JvmStatic
    internal fun provideGoogleApiClientBuilder(activity: Activity): GoogleApiClient.Builder {
        // Both API bundles go into one set, so a single client serves App Indexing and Credentials
        // calls. The !! turns a null builder into a NullPointerException while the graph is being
        // built.
        return GoogleApiClientUtil.createBuilder(activity,
                mutableSetOf(GoogleApiBundle.create(AppIndex.API),
                        GoogleApiBundle.create(Auth.CREDENTIALS_API)))!! // This can be NULL but it seems to return non-null values
    }

    @Provides
    @JvmStatic
    internal fun providesCredentialsApiWrapper(): CredentialsApiWrapper {
        return CredentialsApiWrapper()
    }

    @Provides
    @JvmStatic
    internal fun providesGoogleApiAvailability(): GoogleApiAvailability = GoogleApiAvailability.getInstance()

    @FeatureScope
    @Provides
    @JvmStatic
    internal fun providesPlayServicesChecker(googleApiAvailability: GoogleApiAvailability, crashLogger: CrashLogger) =
            PlayServicesChecker(googleApiAvailability, crashLogger)

    @FeatureScope
    @Provides
    @JvmStatic
    internal fun providesSafeGoogleApiClient(activity: Activity,
                                             googleApiAvailability: GoogleApiAvailability,
                                             googleApiClientBuilder: GoogleApiClient.Builder?) =
            SafeGoogleApiClient(activity, googleApiAvailability, googleApiClientBuilder)
}
