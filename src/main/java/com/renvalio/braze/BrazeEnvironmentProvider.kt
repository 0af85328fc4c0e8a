/*
 * Describes the per-country setup a Braze client needs. Implementers supply the country, user id,
 * icons, accent colour and deep-link back-stack class, and the interface gives defaults for the
 * rest. The API key is looked up from the shared key table by country, then picked by the debug
 * flag.
 */
package com.renvalio.braze

import android.content.Context
import android.util.Base64
import androidx.annotation.AnyRes
import androidx.annotation.StringRes
import com.renvalio.configuration.CountryCode
import com.renvalio.utilities.Hasher

interface BrazeEnvironmentProvider {
    val countryCode: CountryCode
    val isDebug: Boolean get() = false
    val isMessageRegistrationEnabled: Boolean get() = false
    val handleDeepLinks: Boolean get() = true
    val pushDeepLinkBackStackActivityClass: Class<*>
    val newsFeedUnreadVisualIndicator: Boolean get() = false
    val largeNotificationIcon: String
    val smallNotificationIcon: String
    val notificationAccentColor: Int
    val apiKey: String
        get() = brazeKeysByCountry.getValue(countryCode)(isDebug)
    @get:StringRes
    val firebaseSendingResId: Int get() = R.string.fcm_sender_id
    val brazeUserId: String
    val endpoint: String get() = "sdk.example"
    var hasWipeDataBeenCalled: Boolean

    fun String.hash(): ByteArray? = Hasher.getSha1HashBytes(this)

    fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)

    fun Context.getResourceName(@AnyRes id: Int): String = resources.getResourceName(id)
}
