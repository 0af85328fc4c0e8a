package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

/**
 * Default order is from smallest to biggest drive distance.
 * Restaurants with null [Restaurant.driveDistance] are placed below all others with defined drive distance.
 */
class DriveDistanceComparator : Comparator<Restaurant> {

    /**
     * Nulls go last whatever the other value, and two nulls tie so later comparators decide.
     */
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        return when {
            restaurant1.driveDistance == null && restaurant2.driveDistance == null -> 0
            restaurant1.driveDistance == null                                      -> 1
            restaurant2.driveDistance == null                                      -> -1
            else                                                                   -> restaurant1.driveDistance!!
                .compareTo(restaurant2.driveDistance!!)
        }
    }
}
