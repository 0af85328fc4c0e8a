/*
 * Describes one modifier with its quantity and total price; ModifierGroup holds a list of these.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class Modifier(
    @SerializedName("ModifierId") val modifierId: String,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("TotalPrice") val totalPrice: Double,
    @SerializedName("Name") val name: String
)
