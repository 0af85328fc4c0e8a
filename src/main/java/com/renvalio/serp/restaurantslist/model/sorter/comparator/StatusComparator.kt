package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

/** Orders restaurants by the declaration order of their status. */
class StatusComparator : Comparator<Restaurant> {

    /**
     * Uses the enum ordinal order, so reordering the status constants reorders every sorting type.
     */
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int =
        restaurant1.status.compareTo(restaurant2.status)
}
