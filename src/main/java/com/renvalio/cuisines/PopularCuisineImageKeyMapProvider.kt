/*
 * Chooses, per country code, the map from cuisine id to image key.
 */
package com.renvalio.cuisines

import com.renvalio.configuration.CountryCode

interface PopularCuisineImageKeyMapProvider {

    fun getMapping(countryCode: CountryCode): Map<Int, CuisineImageKeys>
}
