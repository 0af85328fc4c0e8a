package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

/** Default order is from smallest to biggest defaultDisplayRank value. */
class DisplayRankComparator : Comparator<Restaurant> {

    /**
     * Subtraction can overflow for ranks far apart, e.g. Int.MIN_VALUE minus 1, flipping the sign.
     */
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int =
        restaurant1.defaultDisplayRank - restaurant2.defaultDisplayRank
}
