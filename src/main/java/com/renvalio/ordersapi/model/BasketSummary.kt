/*
 * Wraps a basket's list of summary item lines for Gson mapping.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class BasketSummary(
    @SerializedName("items")
    val items: List<BasketSummaryItem>
)
