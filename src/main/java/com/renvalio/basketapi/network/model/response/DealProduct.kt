/*
 * Maps one product inside a deal from the basket response JSON, with each SerializedName key
 * naming the capitalised JSON field.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.RemovedIngredient

/**
 * Variation, modifier groups and removed ingredients are nullable, so their keys may be missing
 * from the JSON.
 */
data class DealProduct(
    @SerializedName("ProductId") val productId: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Variation") val variation: String?,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("TotalPrice") val totalPrice: Double,
    @SerializedName("ModifierGroups") val modifierGroups: List<ModifierGroup>?,
    @SerializedName("RemovedIngredients") val removedIngredients: List<RemovedIngredient>?
)
