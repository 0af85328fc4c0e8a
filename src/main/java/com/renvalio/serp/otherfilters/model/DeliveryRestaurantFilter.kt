/*
 * Passes restaurants that are not collection-only and whose delivery type is not COMPANY.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.functions.Predicate

internal object DeliveryRestaurantFilter : Predicate<Restaurant> {
    override fun test(restaurant: Restaurant): Boolean {
        // Both checks must pass; any delivery type other than COMPANY is accepted.
        return restaurant.serviceType != Restaurant.ServiceType.COLLECTION_ONLY &&
                restaurant.deliveryType != Restaurant.DeliveryType.COMPANY
    }
}
