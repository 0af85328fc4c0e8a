/*
 * Gson model grouping transactional and marketing preferences.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class IntlPreferenceResponse(
        @SerializedName("transactional") var transactional: Transactional,
        @SerializedName("marketing") var marketing: Marketing
) {
    /**
     * Mutates the nested channel in place; the marketing push flag stays unchanged.
     */
    fun enablePushNotificationsForOrderUpdates() {
        transactional.channel.push = true
    }
}
