/*
 * Gson model of one review, where both comment fields are stored privately and exposed through
 * getters that return an empty string if Gson left them null.
 */
package com.renvalio.reviews.model

import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson may skip these defaults, so keys missing from the JSON can stay
 * null.
 */
data class Review(
    @SerializedName("CustomerComments") private val _customerComments: String = "",
    @SerializedName("CustomerName") val customerName: String = "",
    @SerializedName("RateDate") val rateDate: String,
    @SerializedName("RatingAverage") val ratingAverage: Double,
    @SerializedName("RestaurantComments") private val _restaurantComments: String = ""
) {

    // Gson may leave these fields null despite the declared type
    val customerComments: String
        get() = _customerComments ?: ""

    val restaurantComments: String
        get() = _restaurantComments ?: ""
}
