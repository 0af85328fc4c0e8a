/*
 * Groups modifiers under one id with a minimum choice count; DealProduct holds these in a nullable
 * list.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class ModifierGroup(
    @SerializedName("ModifierGroupId") val modifierGroupId: String,
    @SerializedName("MinimumChoices") val minimumChoices: Int,
    @SerializedName("Modifiers") val modifiers: List<Modifier>
)
