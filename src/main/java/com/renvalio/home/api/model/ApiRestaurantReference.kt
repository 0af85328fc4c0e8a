/*
 * Carries just a restaurant Id, as listed inside a restaurant set.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiRestaurantReference(
    @SerializedName("Id") val id: Long
)
