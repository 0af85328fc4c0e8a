/*
 * Gson-mapped holder for optional bulk and restaurant discount amounts; either may be null.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Discounts (
    @SerializedName("bulk")
    val bulk: Double? = null,

    @SerializedName("restaurant")
    val restaurant: Double? = null

)
