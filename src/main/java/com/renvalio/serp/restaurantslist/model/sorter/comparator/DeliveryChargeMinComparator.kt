/*
 * Compares deliveryDetails.deliveryChargeMin in ascending order. In the delivery fee sort it runs
 * after the free-delivery label check and before the maximum charge.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

/** Default order is from smallest to biggest deliveryChargeMin. */
class DeliveryChargeMinComparator : Comparator<Restaurant> {

    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int =
        restaurant1.deliveryDetails.deliveryChargeMin
            .compareTo(restaurant2.deliveryDetails.deliveryChargeMin)
}
