/*
 * Supplies an injectable, fixed map of settings keyed by country. Only the UK has an entry, so a
 * map lookup for any other CountryCode returns null.
 */
package com.renvalio.restaurantinfo.config

import com.renvalio.configuration.CountryCode

import javax.inject.Inject

class RestaurantInfoConfig @Inject constructor() {
    val countriesConfig: Map<CountryCode, CountryRestaurantInfoConfig> = mapOf(
        CountryCode.UK to CountryRestaurantInfoConfig(
            defaultFsaUrl ="https://ratings.food.gov.uk/"
        )
    )
}
