/*
 * Holds the restaurant note text, read from the JSON key restaurant.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Notes (
    @SerializedName("restaurant")
    val restaurant: String
)
