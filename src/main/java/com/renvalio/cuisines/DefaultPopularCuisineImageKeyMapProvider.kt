package com.renvalio.cuisines

import com.renvalio.configuration.CountryCode

object DefaultPopularCuisineImageKeyMapProvider : PopularCuisineImageKeyMapProvider {

    /**
     * Countries without an entry get an empty map, so no cuisine has an image key there.
     */
    override fun getMapping(countryCode: CountryCode): Map<Int, CuisineImageKeys> =
        when (countryCode) {
            CountryCode.AU -> auCuisineKeyMap
            CountryCode.NZ -> nzCuisineKeyMap
            CountryCode.DK -> dkCuisineKeyMap
            CountryCode.ES -> esCuisineKeyMap
            CountryCode.IE -> ieCuisineKeyMap
            CountryCode.IT -> itCuisineKeyMap
            CountryCode.NO -> noCuisineKeyMap
            CountryCode.UK -> ukCuisineKeyMap
            else -> emptyMap()
        }
}
