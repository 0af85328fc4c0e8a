package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson body pairing one deal group id with the products added under it.
 */
data class DealGroup(
    /**
     * id of the deal group (deal)
     */
    @SerializedName("DealGroupId")
    val dealGroupId: String,

    /**
     * instances of the deal group (deal products)
     */
    @SerializedName("Products")
    val products: List<AddProduct>
)
