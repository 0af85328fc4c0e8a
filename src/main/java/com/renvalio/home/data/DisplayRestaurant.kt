/*
 * Holds one restaurant's display values: identity, rating figures, badge flags, delivery terms, an
 * optional deal and its cuisines.
 */
package com.renvalio.home.data

/**
 * Equality and copy cover all sixteen fields; only primaryDeal may be null.
 */
data class DisplayRestaurant(
    val id: Long,
    val name: String,
    val seoName: String,
    val logoUrl: String,
    val ratingCount: Int,
    val ratingAverage: Double,
    val ratingStars: Double,
    val isNew: Boolean,
    val isPremier: Boolean,
    val isSponsored: Boolean,
    val deliveryCost: Double,
    val minDeliveryValue: Double,
    val distance: Double,
    val deliveryTime: Int,
    val primaryDeal: String?,
    val cuisines: List<String>,
)
