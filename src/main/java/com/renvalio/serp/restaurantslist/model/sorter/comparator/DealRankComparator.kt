package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

/** Default order is from biggest to smallest dealDisplayRank value. */
class DealRankComparator : Comparator<Restaurant> {

    /**
     * Arguments are swapped to sort descending.
     */
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        return restaurant2.dealDisplayRank.compareTo(restaurant1.dealDisplayRank)
    }
}
