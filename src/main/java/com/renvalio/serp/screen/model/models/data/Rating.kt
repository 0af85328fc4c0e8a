/*
 * Three nullable rating figures, any of which may be absent independently.
 */
package com.renvalio.serp.screen.model.models.data

data class Rating(
    val ratingStars: Double?,
    val numberOfRatings: Int?,
    val usersAverageRating: Double?
)
