/*
 * Holds one basket line parsed by Gson from a JSON response, matching each PascalCase key named in
 * @SerializedName to its Kotlin property.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.RemovedIngredient

/**
 * Only Variation, ModifierGroups and RemovedIngredients are nullable, so callers must handle their
 * absence; the other fields are declared non-null.
 */
data class Product(
        @SerializedName("BasketProductIds")
        val basketProductIds: List<String>,
        @SerializedName("ProductId")
        val productId: String,
        @SerializedName("Name")
        val name: String,
        @SerializedName("Variation")
        val variation: String?,
        @SerializedName("Quantity")
        val quantity: Int,
        @SerializedName("TotalPrice")
        val totalPrice: Double,
        @SerializedName("CategoryId")
        val categoryId: String,
        @SerializedName("ModifierGroups")
        val modifierGroups: List<ModifierGroup>?,
        @SerializedName("RemovedIngredients")
        val removedIngredients: List<RemovedIngredient>?
)
