/*
 * Gson model that pairs an account id with a name under lowercase JSON keys.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class ChannelAccount(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
