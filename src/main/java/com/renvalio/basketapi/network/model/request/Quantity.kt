/*
 * Sends an integer Change alongside an integer Total under those JSON keys.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class Quantity(
    @SerializedName("Change")
    val change: Int,
    @SerializedName("Total")
    val total: Int
)
