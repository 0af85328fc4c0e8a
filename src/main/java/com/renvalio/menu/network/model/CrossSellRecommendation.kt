package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

/**
 * Model for a cross sell recommendation
 *
 * productId: id for the recommendation product
 * name: name of the product
 * price: price of the product
 * isComplex: whether the product is complex
 * parentItemId: parent item id for the recommendation
 * variationType: variation type of the recommendation
 */
data class CrossSellRecommendation(
    @SerializedName("productId") val productId: String,
    @SerializedName("name") val name: String,
    @SerializedName("basePrice") val price: Double,
    @SerializedName("isComplex") val isComplex: Boolean,
    @SerializedName("parentItemId") val parentItemId: String,
    @SerializedName("variationType") val variationType: CrossSellVariationType?
)
