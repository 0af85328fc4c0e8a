/*
 * Pairs a restaurant's name and ID with its average rating and rating count.
 */
package com.renvalio.menu.model

data class DisplayReviews(
    val restaurantName: String,
    val restaurantId: String,
    val ratingAverage: Float,
    val ratingCount: Long
)
