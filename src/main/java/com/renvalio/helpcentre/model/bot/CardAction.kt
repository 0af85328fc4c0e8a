/*
 * Gson-mapped action of a card button, holding type, title, image and value strings, all required
 * without defaults.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class CardAction(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("value")
    val value: String
)
