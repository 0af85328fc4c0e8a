/*
 * Holds a single key and value pair, both required strings.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class ReceiptFact(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
)
