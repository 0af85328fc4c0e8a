/*
 * Gson-mapped rating summary: a fractional average star value plus a whole-number count.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class RestaurantRating(
    @SerializedName("RatingAverageStars")
    val ratingAverageStars: Float,
    @SerializedName("RatingCount")
    val ratingCount: Long,
)
