/*
 * Ranks restaurants by service type, folding DELIVERY_AND_COLLECTION into DELIVERY_ONLY so the two
 * tie. Any other type is ordered against them by the type's own compareTo.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

class ServiceTypeCollectionOnlyComparator : Comparator<Restaurant> {

    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        // Regarding DELIVERY_AND_COLLECTION and DELIVERY_ONLY as the same priority
        val serviceType1 = if (restaurant1.serviceType == Restaurant.ServiceType.DELIVERY_AND_COLLECTION) {
            Restaurant.ServiceType.DELIVERY_ONLY
        } else {
            restaurant1.serviceType
        }
        val serviceType2 = if (restaurant2.serviceType == Restaurant.ServiceType.DELIVERY_AND_COLLECTION) {
            Restaurant.ServiceType.DELIVERY_ONLY
        } else {
            restaurant2.serviceType
        }

        // For example, DELIVERY_AND_COLLECTION against DELIVERY_ONLY gives 0, leaving the decision
        // to the next comparator in the chain.
        return serviceType1.compareTo(serviceType2)
    }
}
