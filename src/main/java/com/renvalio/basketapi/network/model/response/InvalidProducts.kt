/*
 * Pairs a product id with its name, as read from the response JSON.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class InvalidProducts(
    @SerializedName("ProductId") val productId: String,
    @SerializedName("Name") val name: String
)
