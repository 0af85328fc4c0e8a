/*
 * Holds one restaurant's listing values as an immutable record with no logic; being a data class,
 * it compares, hashes and copies by field values.
 */
package com.renvalio.serp.screen.model.models.data

/**
 * Only seoName and the three delivery money fields have defaults, so callers must pass every other
 * argument; cuisine, label and tag fields are single strings, not lists.
 */
data class RestaurantImpression(
        val id: Long,
        val name: String,
        val seoName: String? = null,
        val status: String,
        val serviceType: String,
        val preorder: Boolean,
        val defaultDisplayRank: Int,
        val dealDisplayRank: Double,
        val newnessDate: String,
        val cuisineTypesIds: String,
        val cuisineTypesNames: String,
        val labels: String,
        val tagsDisplayNames: String,
        val logo: String?,
        val discountPercent: Double?,
        val discountPercentFtc: Double?,
        val ratingAverage: Double?,
        val numberOfRatings: Int?,
        val usersAverageRating: Double?,
        val openingTime: String?,
        val deliveryOpeningTime: String?,
        val driveDistance: Double?,
        val minimumDeliveryValue: Double = 0.0,
        val deliveryChargeMin: Double = 0.0,
        val deliveryChargeMax: Double = 0.0,
        val deliveryPostcode: String?,
        val postcode: String?,
        val city: String?,
        val deliveryType: String,
        val position: Long
)
