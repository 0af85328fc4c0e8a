/*
 * Gson model of one page of a restaurant's reviews, where reviews stays null if the JSON lacks a
 * Reviews key.
 */
package com.renvalio.reviews.model

import com.google.gson.annotations.SerializedName

data class ReviewsResponse(
    @SerializedName("RestaurantId") val restaurantId: String,
    @SerializedName("PageNumber") val pageNumber: Int,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("Reviews") val reviews: List<Review>? = null
)
