/*
 * Gson model wrapping the marketing channel flags under the JSON key channel.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class Marketing(
        @SerializedName("channel") var channel: Channel
)
