/*
 * Describes what a basket holds and costs: products, deals, category and restaurant offers,
 * delivery charge and totals, which Gson reads from the named JSON keys.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class BasketSummary constructor(
    @SerializedName("Products")
    private val _products: List<Product>?,
    @SerializedName("Deals")
    private val _deals: List<Deal>?,
    @SerializedName("CategoryOffers")
    val categoryOffers: List<CategoryOffer>,
    @SerializedName("RestaurantOffers")
    val restaurantOffers: List<RestaurantOffer>,
    @SerializedName("DeliveryCharge")
    val deliveryCharge: Double,
    @SerializedName("BasketTotals")
    val basketTotals: BasketTotals,
    @SerializedName("Prompts")
    val prompts: Prompts? = null,
    @SerializedName("NoteToRestaurant")
    val noteToRestaurant: String?
) {
    /**
     * Products and deals are read through these getters, which give an empty list when the JSON
     * list was null or absent.
     */
    val products: List<Product> get() = this._products.orEmpty()

    val deals: List<Deal> get() = this._deals.orEmpty()
}
