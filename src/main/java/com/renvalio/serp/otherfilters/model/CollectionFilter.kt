/*
 * Keeps a restaurant for collection unless its service type is delivery-only; every other service
 * type passes.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.functions.Predicate

internal object CollectionFilter : Predicate<Restaurant> {
    override fun test(it: Restaurant): Boolean = it.serviceType != Restaurant.ServiceType.DELIVERY_ONLY
}
