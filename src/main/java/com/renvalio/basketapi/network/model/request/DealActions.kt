/*
 * Bundles the added, removed and updated deals for one request; any of the three lists may be
 * null.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class DealActions(
    @SerializedName("Added")
    val added: List<AddDeal>?,

    @SerializedName("Removed")
    val removed: List<Remove>?,

    @SerializedName("Updated")
    val updated: List<UpdateDeal>?
)
