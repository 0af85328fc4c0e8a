/*
 * Converts API models into display models and checks whether a restaurant row can be shown.
 */
@file:JvmName("DisplayHomeContentKt")

package com.renvalio.home.data

import com.renvalio.home.api.model.ApiCuisineReference
import com.renvalio.home.api.model.ApiRestaurant
import com.renvalio.home.api.model.ApiViewSearchTarget

/**
 * A row is valid only with a non-empty title and at least one restaurant.
 */
fun DisplayRestaurantsRow.isValid(): Boolean {
    return title.isNotEmpty() && restaurants.isNotEmpty()
}

/**
 * Arguments are positional, so their order must match DisplayRestaurant's constructor; the logo
 * falls back to an empty string, and the deal text uses only the first deal and may be null.
 */
fun ApiRestaurant.toDisplay(): DisplayRestaurant {
    return DisplayRestaurant(
        id,
        name,
        seoName,
        logos.firstOrNull()?.url.orEmpty(),
        numberOfRatings,
        averageRating,
        ratingStars,
        isNew,
        isPremier,
        isSponsored,
        deliveryCost,
        minDeliveryValue,
        distance,
        deliveryTimeMin,
        deals?.getOrNull(0)?.description,
        cuisineTypes.map { it.name }
    )
}

fun ApiCuisineReference.toDisplay(): DisplayCuisine {
    return DisplayCuisine(
        name = name,
        seoName = seoName
    )
}

fun ApiViewSearchTarget.toDisplay(): DisplayViewSearchTarget {
    return DisplayViewSearchTarget(
        cuisines = cuisineFilters,
        filters = refinements,
        sortOrder = sortOrder
    )
}
