/*
 * Pairs a product id with its name; same shape as InvalidProducts, but a separate type.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class OfflineProducts(
    @SerializedName("ProductId") val productId: String,
    @SerializedName("Name") val name: String
)
