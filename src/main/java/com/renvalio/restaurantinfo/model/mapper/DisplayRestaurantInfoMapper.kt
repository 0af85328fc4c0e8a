/*
 * Converts fetched restaurant details into display form, keeping the description and letting
 * DisplayOpeningTimesMapper mark today's entry from its clock.
 */
package com.renvalio.restaurantinfo.model.mapper

import com.renvalio.restaurantinfo.model.DisplayRestaurantInfo
import com.renvalio.restaurantinfo.network.model.RestaurantInfo
import javax.inject.Inject

class DisplayRestaurantInfoMapper @Inject constructor(private val displayOpeningTimesMapper: DisplayOpeningTimesMapper) {

    fun map(restaurantInfo: RestaurantInfo): DisplayRestaurantInfo =
        DisplayRestaurantInfo(restaurantInfo.description, displayOpeningTimesMapper.map(restaurantInfo.openingTimes))
}
