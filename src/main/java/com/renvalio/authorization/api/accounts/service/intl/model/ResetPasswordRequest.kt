/*
 * Body of the international reset call, sent by Gson as Password and Tenant; the token travels
 * separately.
 */
package com.renvalio.authorization.api.accounts.service.intl.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
        @SerializedName("Password")
        val password: String,
        @SerializedName("Tenant")
        val tenant: String)
