/*
 * Holds one email address that Gson writes under the JSON key EmailAddress.
 */
package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("EmailAddress")
    val emailAddress: String,
)
