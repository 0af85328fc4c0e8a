/*
 * Groups one order's payment timestamp, currency, totals, fees and taxes with its individual
 * payment entries. Gson fills each field from the JSON key named in its annotation, with
 * "payments" landing in paymentItems.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("paidAt") val paidAt: String,
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("totals") val totals: Totals,
    @SerializedName("payments") val paymentItems: List<PaymentItem>,
    @SerializedName("fees") val fees: Fees,
    @SerializedName("taxes") val taxes: TaxItem
)
