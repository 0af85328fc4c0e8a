/*
 * Gson model of per-channel opt-in flags, read from JSON keys sms, push and email.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class Channel(
        @SerializedName("sms") var sms: Boolean,
        @SerializedName("push") var push: Boolean,
        @SerializedName("email") var email: Boolean
)
