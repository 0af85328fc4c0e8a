/*
 * Loads the app's build-time settings once, when the object is constructed, from the meta-data
 * bundle declared for this package in the manifest, and exposes them as read-only properties. The
 * init block fetches the application info with its meta-data, stores the bundle, and then fills
 * each property through the private read helpers, which look up typed values by key. Durations are
 * converted to milliseconds and CSV entries to unmodifiable lists. A local debug environment
 * replaces the tracking origin and policy URLs with values built from string resources. The
 * version code comes from the package info and the device model from the build.
 */
package com.renvalio.configuration

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.configuration.api.R
import java.util.Collections
import java.util.concurrent.TimeUnit

open class DynamicConfig(context: Context) {
    /**
     * Holds the application's meta-data bundle. Every read helper depends on it, so init assigns
     * it before calling any of them.
     */
    private val metaData: Bundle
    val moneyFormat: String?
    val moneyFormatWithSymbol: String?
    val moneyCurrencyCode: String?
    val checkoutErrorUrl: String?
    open val googleStaticMapApiKey: String?
    open val googleStaticMapSigningSecret: String?
    val basketTimeout: Long
    val mapStartNorthEastLat: Double
    val mapStartNorthEastLng: Double
    val mapStartSouthWestLat: Double
    val mapStartSouthWestLng: Double
    open val websiteUrl: String?
    val kesMapStartLat: Double
    val kesMapStartLng: Double
    val supportEmail: String?
    val stringMoneyFormatWithCurrency: String?
    val accountType: String?
    open val schema: String?
    val socialClientId: String?
    val nativeClientId: String?
    val socialClientSecret: String?
    val nativeClientSecret: String?
    open val googlePlacesKey: String?
    val googlePlacesCountryList: List<String>
    val areaAutocompleteCountryList: List<String>
    val postcodeCountryList: List<String>
    open val deviceType: String?
    val gcmSenderId: String?
    val currentOrderDuration: Long
    val pubNubSubscriberKey: String?
    val growthOfferTermsAndConditions: String?
    val pubNubOrigin: String?
    open val cookiesPolicyUrl: String?
    open val termsAndConditionsUrl: String?
    open val privacyPolicyUrl: String?
    open val chainsUrl: String?
    open val adyenPaymentPublicKey: String?
    val lorroviaAppId: String?
    val lorroviaFeedbackFormId: String?
    val versionCode: Int
    open val deviceModel: String

    /**
     * Splits the string value for the key through CsvParser and wraps the result so callers cannot
     * change it.
     */
    private fun readCsvList(key: String): List<String> {
        val csv = readString(key)
        return Collections.unmodifiableList(CsvParser.parseCsvStringToList(csv))
    }

    /**
     * Bundle.getFloat returns 0f when the key is missing or holds another type, so a missing
     * coordinate becomes 0.0 rather than raising an error.
     */
    private fun readFloat(key: String): Float {
        return metaData.getFloat(key)
    }

    /**
     * Returns 0 for a missing or non-int key, which makes the durations derived from it 0 ms.
     */
    private fun readInt(key: String): Int {
        return metaData.getInt(key)
    }

    /**
     * Returns null when the key is missing or is not a string, and each String? property passes
     * that null on.
     */
    private fun readString(key: String): String? {
        return metaData.getString(key)
    }

    val shortWebsiteUrl: String
        get() {
            return websiteUrl!!.replace("https://www.", "", false).replace("http://www.", "", false)
        }

    companion object {
        /**
         * Prefix and environment name, used only by the local debug branch of init.
         */
        private var urlPrefix = "http://"
        private var localEnvironment = "LOCAL"
    }

    init {
        val packageName = context.packageName
        val packageManager = context.packageManager
        try {
            // GET_META_DATA is needed for ApplicationInfo.metaData to be filled in.
            val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            metaData = ai.metaData
            moneyFormat = readString("format.money")
            moneyFormatWithSymbol = readString("format.money.with.symbol")
            moneyCurrencyCode = readString("money.currencycode")
            checkoutErrorUrl = readString("checkout.error.url")
            googleStaticMapApiKey = readString("com.google.android.staticmaps.API_KEY")
            googleStaticMapSigningSecret = readString("com.google.android.staticmaps.API_SECRET")
            // Example: a basket.timeout of 30 gives 30 × 60,000 = 1,800,000 ms.
            basketTimeout = TimeUnit.MINUTES.toMillis(readInt("basket.timeout").toLong())
            mapStartNorthEastLat = readFloat("map.start.ne.lat").toDouble()
            mapStartNorthEastLng = readFloat("map.start.ne.lng").toDouble()
            mapStartSouthWestLat = readFloat("map.start.sw.lat").toDouble()
            mapStartSouthWestLng = readFloat("map.start.sw.lng").toDouble()
            websiteUrl = readString("website.url")
            kesMapStartLat = readFloat("kes.map.start.lat").toDouble()
            kesMapStartLng = readFloat("kes.map.start.lng").toDouble()
            supportEmail = readString("support.email")
            stringMoneyFormatWithCurrency = readString("format.money.currency.string")
            accountType = readString("account.type")
            schema = readString("schema")
            socialClientId = readString("social.client.id")
            nativeClientId = readString("native.client.id")
            socialClientSecret = readString("social.client.secret")
            nativeClientSecret = readString("native.client.secret")
            googlePlacesKey = readString("key.googleplaces")
            googlePlacesCountryList = readCsvList("google.places.api.countries.csv")
            areaAutocompleteCountryList = readCsvList("area.autocomplete.countries.csv")
            postcodeCountryList = readCsvList("postcode.countries.csv")
            deviceType = readString("deviceType")
            gcmSenderId = readString("gcm.sender.id")
            // Example: a value of 2 gives 2 × 3,600,000 = 7,200,000 ms.
            currentOrderDuration = TimeUnit.HOURS.toMillis(readInt("order.current.duration.hours").toLong())
            pubNubSubscriberKey = readString("order.tracking.pubnub.subscriber")
            growthOfferTermsAndConditions = readString("url.terms_conditions.growth_offers")
            if (localEnvironment == DebugPreferences.getInstance().debugEnvironment) {
                val resources = context.resources
                val localHost = resources.getString(R.string.debug_local_host)
                pubNubOrigin = localHost
                cookiesPolicyUrl = urlPrefix + localHost + resources.getString(R.string.debug_cookies_policy_path)
                termsAndConditionsUrl = urlPrefix + localHost + resources.getString(R.string.debug_terms_conditions_path)
                privacyPolicyUrl = urlPrefix + localHost + resources.getString(R.string.debug_privacy_policy_path)
                chainsUrl = urlPrefix + localHost + resources.getString(R.string.debug_chains_path)
            } else {
                pubNubOrigin = readString("order.tracking.pubnub.origin")
                cookiesPolicyUrl = readString("url.cookies_policy")
                termsAndConditionsUrl = readString("url.terms_conditions")
                privacyPolicyUrl = readString("url.privacy_policy")
                chainsUrl = readString("url.chains")
            }
            adyenPaymentPublicKey = readString("android.pay.adyen.key")
            lorroviaAppId = readString("feedback.lorrovia.appid")
            lorroviaFeedbackFormId = readString("feedback.lorrovia.feedback.form")
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Error parsing app metadata", e)
        }
        val info: PackageInfo
        // A second lookup, with no flags, supplies the version code.
        try {
            info = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.message
            throw RuntimeException(e)
        }
        versionCode = info.versionCode
        // Build.MODEL is read once, and the property is open so subclasses can override it.
        deviceModel = Build.MODEL
    }
}
