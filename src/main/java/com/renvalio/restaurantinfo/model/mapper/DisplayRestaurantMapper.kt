/*
 * Builds a display restaurant from an SEO lookup result. Address, city, postcode and coordinates
 * pass unchanged into a location object. The description and opening times go through
 * createRestaurantInfo, which hands the times to DisplayOpeningTimesMapper.
 */
package com.renvalio.restaurantinfo.model.mapper

import com.renvalio.restaurantinfo.model.DisplayRestaurant
import com.renvalio.restaurantinfo.model.DisplayRestaurantInfo
import com.renvalio.restaurantinfo.model.DisplayRestaurantLocation
import com.renvalio.restaurantinfo.network.model.OpeningTime
import com.renvalio.restaurantinfo.network.model.SeoRestaurant
import javax.inject.Inject

class DisplayRestaurantMapper @Inject constructor(private val displayOpeningTimesMapper: DisplayOpeningTimesMapper) {

    /**
     * Same result shape as DisplayRestaurantInfoMapper.map, but it takes the two fields straight
     * from the SEO result.
     */
    private fun createRestaurantInfo(description: String, openingTimes: List<OpeningTime>): DisplayRestaurantInfo {
        return DisplayRestaurantInfo(description, displayOpeningTimesMapper.map(openingTimes))
    }

    fun map(seoRestaurant: SeoRestaurant) =
        DisplayRestaurant(
            DisplayRestaurantLocation(
                seoRestaurant.address,
                seoRestaurant.city,
                seoRestaurant.postcode,
                seoRestaurant.latitude,
                seoRestaurant.longitude
            ),
            createRestaurantInfo(seoRestaurant.description, seoRestaurant.openingTimes)
        )
}
