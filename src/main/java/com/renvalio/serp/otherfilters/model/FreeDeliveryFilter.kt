/*
 * Keeps restaurants whose minimum delivery charge is exactly 0.0; any other value excludes them.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.functions.Predicate

internal object FreeDeliveryFilter : Predicate<Restaurant> {
    override fun test(it: Restaurant): Boolean = it.deliveryDetails.deliveryChargeMin == 0.0
}
