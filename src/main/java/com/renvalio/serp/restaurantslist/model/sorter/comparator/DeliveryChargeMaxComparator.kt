/*
 * Compares deliveryDetails.deliveryChargeMax in ascending order. In the delivery fee sort it
 * breaks ties left after the minimum charge comparison.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

/** Default order is from smallest to biggest deliveryChargeMax. */
class DeliveryChargeMaxComparator : Comparator<Restaurant> {

    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int =
        restaurant1.deliveryDetails.deliveryChargeMax
            .compareTo(restaurant2.deliveryDetails.deliveryChargeMax)
}
