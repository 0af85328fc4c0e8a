/*
 * Describes a priced basket as Gson-mapped JSON, joining money amounts with nested discount, fee,
 * item, offer, tip and summary objects.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts are Double values in the currency given by currencyCode, and tips is the only field
 * allowed to be null.
 */
data class BasketInfo(
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("subtotal")
    val subtotal: Double,
    @SerializedName("discounts")
    val discounts: Discounts,
    @SerializedName("fees")
    val fees: Fees,
    @SerializedName("total")
    val total: Double,
    @SerializedName("items")
    val items: List<BasketInfoItem>,
    @SerializedName("offers")
    val offers: List<Offer>,
    @SerializedName("tips")
    val tips: TipItem? = null,
    @SerializedName("summary")
    val summary: BasketSummary
)
