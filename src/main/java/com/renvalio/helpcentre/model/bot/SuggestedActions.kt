/*
 * Holds the strings listed under "to" and the CardAction list offered as suggestions.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class SuggestedActions(
    @SerializedName("to") val to: List<String>,
    @SerializedName("actions") val actions: List<CardAction>
)
