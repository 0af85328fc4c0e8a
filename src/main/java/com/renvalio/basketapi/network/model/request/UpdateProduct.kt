/*
 * Describes the JSON that changes one product line in a basket, serialized by Gson under
 * PascalCase keys.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.RemovedIngredient

/**
 * Unlike UpdateDeal, it carries modifier groups and removed ingredients. Both lists are
 * non-nullable but may be empty.
 */
data class UpdateProduct(
        @SerializedName("Date")
        val date: String,
        @SerializedName("BasketProductId")
        val basketProductId: String,
        @SerializedName("Quantity")
        val quantity: Quantity,
        @SerializedName("ModifierGroups")
        val modifierGroups: List<ModifierGroup>,
        @SerializedName("RemovedIngredients")
        val removedIngredients: List<RemovedIngredient>
)
