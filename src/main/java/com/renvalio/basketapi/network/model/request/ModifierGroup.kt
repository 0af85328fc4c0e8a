package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson body grouping modifier choices under one id; the list is non-nullable, unlike the action
 * lists.
 */
data class ModifierGroup(
    /**
     * id of the modifier group
     */
    @SerializedName("ModifierGroupId")
    val modifierGroupId: String,

    /**
     * modifiers (modifier choices within the group)
     */
    @SerializedName("Modifiers")
    val modifiers: List<Modifier>
)
