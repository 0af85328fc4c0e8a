/*
 * Passes restaurants that are not collection-only and whose delivery type is not RESTAURANT.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.functions.Predicate

internal object DeliveryMenulogFilter : Predicate<Restaurant> {
    override fun test(restaurant: Restaurant): Boolean {
        // Both conditions must hold, so failing either one excludes the restaurant.
        return restaurant.serviceType != Restaurant.ServiceType.COLLECTION_ONLY &&
                restaurant.deliveryType != Restaurant.DeliveryType.RESTAURANT
    }
}
