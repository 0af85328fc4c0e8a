/*
 * Serializes an optional accessory as its Id and integer Quantity through Gson.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class OptionalAccessory(
    @SerializedName("Id")
    val id: String,

    @SerializedName("Quantity")
    val quantity: Int
)
