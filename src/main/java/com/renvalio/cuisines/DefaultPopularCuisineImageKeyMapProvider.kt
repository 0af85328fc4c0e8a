/*
 * Picks a map from cuisine ids to image keys by country. AU and NZ get different maps, and any
 * unlisted country gets an empty map.
 */
package com.renvalio.cuisines

import com.renvalio.configuration.CountryCode

object DefaultPopularCuisineImageKeyMapProvider : PopularCuisineImageKeyMapProvider {

    override fun getMapping(countryCode: CountryCode): Map<Int, CuisineImageKeys> =
        when (countryCode) {
            CountryCode.AU -> defaultCuisineKeyMap
            CountryCode.NZ -> fallbackCuisineKeyMap
            CountryCode.DK -> secondCuisineKeyMap
            CountryCode.ES -> thirdCuisineKeyMap
            CountryCode.IE -> fourthCuisineKeyMap
            CountryCode.IT -> fifthCuisineKeyMap
            CountryCode.NO -> sixthCuisineKeyMap
            CountryCode.UK -> seventhCuisineKeyMap
            else -> emptyMap()
        }
}
