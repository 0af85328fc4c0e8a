/*
 * Describes the JSON that changes one deal line in a basket, serialized by Gson.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-nullable, so callers must supply a date, line id, quantity and a deal-group
 * list, which may be empty.
 */
data class UpdateDeal(
        @SerializedName("Date")
        val date: String,
        @SerializedName("BasketProductId")
        val basketProductId: String,
        @SerializedName("Quantity")
        val quantity: Quantity,
        @SerializedName("DealGroups")
        val dealGroups: List<DealGroup>
)
