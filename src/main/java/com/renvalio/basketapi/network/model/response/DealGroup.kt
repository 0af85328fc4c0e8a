/*
 * Pairs a deal group id, read from DealGroupId, with its list of DealProduct entries.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class DealGroup(
    @SerializedName("DealGroupId")
    val dealGroupId: String,
    @SerializedName("Products")
    val products: List<DealProduct>
)
