/*
 * Named discount with an amount; unlike BulkDiscountItem, it carries no product type.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class DiscountItem(
        @SerializedName("name")
        val name: String,
        @SerializedName("amount")
        val amount: Double
)
