/*
 * Holds the settings for one country: the default hygiene-rating URL.
 */
package com.renvalio.restaurantinfo.config

data class CountryRestaurantInfoConfig(
    val defaultFsaUrl: String,
)
