/*
 * Provides the Braze settings for the given country. The debug flag comes from the build,
 * HomeActivity is the back-stack activity for push deep links, and one status-bar drawable serves
 * as both notification icons. The theme's primary colour is the accent, and the wipe-data flag
 * lives in preferences.
 */
package com.renvalio.app.braze

import android.app.Application
import androidx.core.content.ContextCompat
import com.renvalio.app.BuildConfig
import com.renvalio.app.R
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.app.ui.HomeActivity
import com.renvalio.authorization.api.user.TokenUserDetailsProvider
import com.renvalio.braze.BrazeEnvironmentProvider
import com.renvalio.configuration.CountryCode

/**
 * Braze settings of the international app: keys by country, the hashed user id and the notification look.
 */
class BrazeIntlEnvironmentProvider(
    override val countryCode: CountryCode,
    private val userDetailsProvider: TokenUserDetailsProvider,
    private val prefs: RenvaLioPreferences,
    private val application: Application
) : BrazeEnvironmentProvider {

    override val isDebug: Boolean get() = BuildConfig.DEBUG
    override val pushDeepLinkBackStackActivityClass: Class<*> get() = HomeActivity::class.java
    override val largeNotificationIcon: String get() = application.getResourceName(R.drawable.ic_status_bar_je)
    override val smallNotificationIcon: String get() = application.getResourceName(R.drawable.ic_status_bar_je)
    override val notificationAccentColor: Int get() = ContextCompat.getColor(application, R.color.theme_primary)
    /**
     * Recomputed on every read from the token's user id through hash() and then toBase64(); when
     * the token has no user id the result is an empty string.
     */
    override val brazeUserId: String
        get() = userDetailsProvider.getTokenUserDetails().renvaLioUserId?.hash()?.toBase64() ?: ""
    /**
     * Backed by prefs on every get and set rather than a field, so each reader sees the last value
     * stored.
     */
    override var hasWipeDataBeenCalled: Boolean
        get() = prefs.brazeWipeDataCalled
        set(value) = prefs.updateBrazeWipeDataCalled(value)
}
