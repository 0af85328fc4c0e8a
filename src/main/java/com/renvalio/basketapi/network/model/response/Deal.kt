/*
 * Represents one deal line in a basket summary: the basket product ids it covers, its quantity and
 * total price, and its deal groups, each with its own product list.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class Deal(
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
    @SerializedName("DealGroups")
    val dealGroups: List<DealGroup>
)
