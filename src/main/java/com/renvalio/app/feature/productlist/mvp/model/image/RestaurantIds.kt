/*
 * Gson model of the manifest, whose RestaurantIds key maps to restaurantIds.
 */
package com.renvalio.app.feature.productlist.mvp.model.image

import com.google.gson.annotations.SerializedName

data class RestaurantIds(
    @SerializedName("RestaurantIds")
    val restaurantIds: List<Long> = listOf()
)
