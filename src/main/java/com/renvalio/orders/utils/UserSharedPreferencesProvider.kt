/*
 * Reads and writes one boolean recording whether order-status push notifications are on, with both
 * the preferences store and the key chosen by the country code given at construction. UK uses the
 * app's default shared preferences with one key; every other country uses a private
 * "notification_preferences_screen" store with another key.
 */
package com.renvalio.orders.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.renvalio.configuration.CountryCode
import javax.inject.Inject

class UserSharedPreferencesProvider @Inject constructor(private val countryCode: CountryCode,
                                                        private val context: Context) {

    companion object {
        const val INTL_ORDER_STATUS_PUSH_KEY = "notificationPreferenceGetOrderUpdatesByAppNotifications"
        const val UK_ORDER_STATUS_PUSH_KEY = "PUSH.orderstatus"
    }

    /**
     * Resolved once when the object is built, so the store and the key stay matched to the same
     * country for the object's whole life.
     */
    private val preferences = resolvePreferences(countryCode, context)

    private fun resolvePreferences(code: CountryCode, context: Context): SharedPreferences {
        return if (CountryCode.UK == code) {
            PreferenceManager.getDefaultSharedPreferences(context)
        } else {
            context.getSharedPreferences("notification_preferences_screen", Context.MODE_PRIVATE)
        }
    }

    fun isPushNotificationEnabled(): Boolean {
        // Returns false when the key has never been written.
        return preferences.getBoolean(getPushKey(), false)
    }

    fun setPushNotificationEnabled(value: Boolean) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // following isPushNotificationEnabled call sees it.
        preferences.edit().putBoolean(getPushKey(), value).apply()
    }

    private fun getPushKey(): String {
        return if (CountryCode.UK == countryCode) {
            UK_ORDER_STATUS_PUSH_KEY
        } else {
            INTL_ORDER_STATUS_PUSH_KEY
        }
    }

}
