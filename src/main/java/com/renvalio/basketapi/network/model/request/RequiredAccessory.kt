package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson body naming a required accessory by id; it has no quantity.
 */
data class RequiredAccessory(
    /**
     * id of the required accessory
     */
    @SerializedName("Id")
    val id: String
)
