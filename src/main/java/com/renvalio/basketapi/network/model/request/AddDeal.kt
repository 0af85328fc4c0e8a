/*
 * Request body for one deal in a basket: the product, its quantity, a date string and the chosen
 * DealGroup selections.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class AddDeal(
        @SerializedName("Date")
        val date: String,

        @SerializedName("ProductId")
        val productId: String,

        @SerializedName("Quantity")
        val quantity: Int,

        @SerializedName("DealGroups")
        val dealGroups: List<DealGroup>
)
