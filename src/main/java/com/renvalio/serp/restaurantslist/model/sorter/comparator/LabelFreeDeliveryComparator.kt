/*
 * Puts restaurants carrying the FREE_DELIVERY label ahead of those without it. Any two restaurants
 * with the same presence of the label count as equal, so later comparators decide their order.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

/**
 * Default order is from "LabelFreeDelivery" presented to "LabelFreeDelivery" not presented.
 */
class LabelFreeDeliveryComparator : Comparator<Restaurant> {

    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        val labels1: List<Restaurant.Label> = restaurant1.labels
        val labels2: List<Restaurant.Label> = restaurant2.labels

        // The first case covers both or neither list containing FREE_DELIVERY. Otherwise exactly
        // one has it, so testing labels1 alone picks the sign: -1 moves restaurant1 first, and 1
        // moves restaurant2 first.
        return when {
            (labels1.contains(Restaurant.Label.FREE_DELIVERY) && labels2.contains(Restaurant.Label.FREE_DELIVERY)) ||
                (!labels1.contains(Restaurant.Label.FREE_DELIVERY) && !labels2.contains(Restaurant.Label.FREE_DELIVERY)) -> 0
            labels1.contains(Restaurant.Label.FREE_DELIVERY)                                                             -> -1
            else                                                                                                         -> 1
        }
    }
}
