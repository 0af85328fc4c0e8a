/*
 * Gson-mapped tax entry holding a name plus two Double fields, rate and value.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class TaxItem(

    @SerializedName("name")
    val name: String,

    @SerializedName("rate")
    val rate: Double,

    @SerializedName("value")
    val value: Double
)
