/*
 * Holds the parsed preference list and turns on push delivery, in place, for the order-status
 * entry.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class UkPreferenceResponse(
    @SerializedName("Preferences")
    val preferences: List<UserPreference>
) {
    private companion object {
        const val KEY_ORDER_STATUS = "orderstatus"
    }

    fun enablePushNotificationsForOrderUpdates() {
        // Only the first matching entry changes; if none matches, nothing happens.
        val orderStatusPreference = preferences.firstOrNull { it.key == KEY_ORDER_STATUS }
        orderStatusPreference?.let {
            it.push = true
        }
    }
}
