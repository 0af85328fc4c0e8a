/*
 * Holds one deal item variation as Gson reads it from JSON, with its added price and its minimum
 * and maximum choices.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class DealItemVariation(
    @SerializedName("DealItemVariationId")
    val id: String,
    @SerializedName("AdditionPrice")
    val additionPrice: Double,
    @SerializedName("MinChoices")
    val minChoices: Int,
    @SerializedName("MaxChoices")
    val maxChoices: Int
)
