/*
 * Pairs a date string with a value string under the Date and Value keys.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class SelectedServiceType(
    @SerializedName("Date")
    val date: String,
    @SerializedName("Value")
    val value: String
)
