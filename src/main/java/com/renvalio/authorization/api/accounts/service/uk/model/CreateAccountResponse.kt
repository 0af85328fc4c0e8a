/*
 * Body returned by the UK create-account call; Gson reads its Token key into token.
 */
package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

data class CreateAccountResponse(
        @SerializedName("Token")
        val token: String)
