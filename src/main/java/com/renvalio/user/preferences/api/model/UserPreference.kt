/*
 * A mutable preference entry read from capitalised JSON names, so its push flag can be set in
 * place before saving.
 */
package com.renvalio.user.preferences.api.model

import com.google.gson.annotations.SerializedName

data class UserPreference(
    @SerializedName("DisplayName")
    var DisplayName: String,
    @SerializedName("Sort")
    var sort: Int,
    @SerializedName("Key")
    var key: String,
    @SerializedName("Push")
    var push: Boolean,
    @SerializedName("Email")
    var email: Boolean,
    @SerializedName("Sms")
    var sms: Boolean
)
