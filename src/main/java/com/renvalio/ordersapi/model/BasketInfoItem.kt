/*
 * Describes one product line of a basket for Gson JSON mapping, carrying its unit and combined
 * prices, the meal parts and accessories it is made of, and the discounts applied to it.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so a line with no parts, accessories or discounts needs empty lists.
 */
data class BasketInfoItem(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("synonym")
    val synonym: String,
    @SerializedName("unitPrice")
    val unitPrice: Double,
    @SerializedName("combinedPrice")
    val combinedPrice: Double,
    @SerializedName("parts")
    val parts: List<MealPart>,
    @SerializedName("requiredAccessories")
    val requiredAccessories: List<MealAccessory>,
    @SerializedName("optionalAccessories")
    val optionalAccessories: List<MealAccessory>,
    @SerializedName("discounts")
    val discounts: List<DiscountItem>,
    @SerializedName("bulkDiscounts")
    val bulkDiscounts: List<BulkDiscountItem>
)
