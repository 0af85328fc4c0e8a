/*
 * Gson-mapped tip entry holding a name plus two Double fields, value and amount.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class TipItem(

    @SerializedName("name")
    val name: String,

    @SerializedName("value")
    val value: Double,

    @SerializedName("amount")
    val amount: Double
)
