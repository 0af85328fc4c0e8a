/*
 * Keeps only restaurants whose status is OPEN; every other status is filtered out.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.functions.Predicate

internal object OpenNowFilter : Predicate<Restaurant> {
    override fun test(it: Restaurant): Boolean  = it.status == Restaurant.Status.OPEN
}
