/*
 * Body of the UK change-password call, sent as one Password key.
 */
package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
        @SerializedName("Password")
        val password: String)
