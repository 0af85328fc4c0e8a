/*
 * Describes one payment entry: the method used, its amount and its fee. Card type, last digits,
 * processor and transaction reference are nullable and default to null. Gson reads the processor
 * from the JSON key "pspName" into creditCardHandler.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class PaymentItem(
    @SerializedName("paymentMethod") val paymentMethod: String,
    @SerializedName("value") val value: Double,
    @SerializedName("fee") val fee: Double,
    @SerializedName("cardType") val cardType: String? = null,
    @SerializedName("lastCardDigits") val lastCardDigits: String? = null,
    @SerializedName("pspName") val creditCardHandler: String? = null,
    @SerializedName("transactionReference") val transactionReference: String? = null
)
