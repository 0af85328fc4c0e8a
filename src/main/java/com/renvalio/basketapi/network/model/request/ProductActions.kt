/*
 * Holds the added, removed and updated products for one request; removals reuse the Remove type
 * that DealActions also uses.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class ProductActions(
    @SerializedName("Added")
    val added: List<AddProduct>?,
    @SerializedName("Removed")
    val removed: List<Remove>?,
    @SerializedName("Updated")
    val updated: List<UpdateProduct>?
)
