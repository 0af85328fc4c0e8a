/*
 * Compares deliveryDetails.minimumDeliveryValue in ascending order. In the minimum order sort,
 * ties on this value fall through to defaultDisplayRank.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

/** Default order is from smallest to biggest minimumDeliveryValue. */
class MinOrderComparator : Comparator<Restaurant> {

    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int =
        restaurant1.deliveryDetails.minimumDeliveryValue
            .compareTo(restaurant2.deliveryDetails.minimumDeliveryValue)
}
