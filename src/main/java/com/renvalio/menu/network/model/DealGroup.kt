/*
 * Gson maps a deal group from JSON: its id, a NumberOfChoices count, its list of deal item
 * variations and an optional name.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

/**
 * Container for Deal Item Variations.
 */
data class DealGroup(
    @SerializedName("Id") val id: String,
    @SerializedName("NumberOfChoices") val numberOfChoices: Int,
    @SerializedName("DealItemVariations") val dealItemVariations: List<DealItemVariation>,
    @SerializedName("Name") private val _name: String?
) {

    /**
     * The JSON name may be null, so this getter returns an empty string in that case.
     */
    fun getName() = _name.orEmpty()
}
