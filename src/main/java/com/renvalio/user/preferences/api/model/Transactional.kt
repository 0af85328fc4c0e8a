/*
 * Gson model combining transactional channel flags with per-notification toggles.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class Transactional(
        @SerializedName("channel") var channel: Channel,
        @SerializedName("notification") var notification: Notification
)
