/*
 * Gson model of a discount whose amount is tied to one product type through productTypeId.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class BulkDiscountItem(
        @SerializedName("name")
        val name: String,
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("productTypeId")
        val productTypeId: String
)
