/*
 * Keeps a restaurant for delivery unless it is collection-only; every other service type passes.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.functions.Predicate

internal object DeliveryFilter : Predicate<Restaurant> {
    override fun test(it: Restaurant): Boolean = it.serviceType != Restaurant.ServiceType.COLLECTION_ONLY
}
