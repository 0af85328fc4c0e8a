/*
 * Pairs a numeric Id with a Link string, mapped by Gson from JSON.
 */
package com.renvalio.authorization.api.accounts.service.uk.model

import com.google.gson.annotations.SerializedName

data class TermsInfo(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Link")
    val link: String,
)
