/*
 * Request body for one product in a basket, serialized by Gson with PascalCase keys. Modifier
 * groups and removed ingredients are nullable, and Gson leaves null fields out by default, so a
 * plain product can omit both.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.RemovedIngredient

data class AddProduct(
        @SerializedName("Date")
        val date: String,

        @SerializedName("ProductId")
        val productId: String,

        @SerializedName("Quantity")
        val quantity: Int,

        @SerializedName("ModifierGroups")
        val modifierGroups: List<ModifierGroup>?,

        @SerializedName("RemovedIngredients")
        val removedIngredients: List<RemovedIngredient>?
)
