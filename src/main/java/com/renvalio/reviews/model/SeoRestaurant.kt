/*
 * Gson model of a restaurant summary holding id, name, average rating and rating count under
 * capitalised JSON keys.
 */
package com.renvalio.reviews.model

import com.google.gson.annotations.SerializedName

data class SeoRestaurant(
    @SerializedName("RatingAverage") val ratingAverage: Double,
    @SerializedName("Id") val restaurantId: Long,
    @SerializedName("Name") val restaurantName: String,
    @SerializedName("NumberOfRatings") val numberOfRatings: Long
)
