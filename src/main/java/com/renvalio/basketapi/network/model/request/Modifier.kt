package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson body for one modifier choice, identified by its id, with a count.
 */
data class Modifier(
    /**
     * id of the modifier
     */
    @SerializedName("ModifierId")
    val modifierId: String,

    /**
     * quantity of modifier choices
     */
    @SerializedName("Quantity")
    val quantity: Int
)
