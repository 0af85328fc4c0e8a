/*
 * Gson-mapped order totals made of ten Double amounts, each read from the JSON key of the same
 * name: subtotal, accountCredits, fees, discounts, complimentary, taxes, tips, vouchers,
 * totalToPay and totalPaid, with none of them nullable.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Totals(

    @SerializedName("subtotal")
    val subtotal: Double,

    @SerializedName("accountCredits")
    val accountCredits: Double,

    @SerializedName("fees")
    val fees: Double,

    @SerializedName("discounts")
    val discounts: Double,

    @SerializedName("complimentary")
    val complimentary: Double,

    @SerializedName("taxes")
    val taxes: Double,

    @SerializedName("tips")
    val tips: Double,

    @SerializedName("vouchers")
    val vouchers: Double,

    @SerializedName("totalToPay")
    val totalToPay: Double,

    @SerializedName("totalPaid")
    val totalPaid: Double
)
