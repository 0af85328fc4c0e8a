/*
 * Accepts every restaurant, so applying it leaves a list unchanged.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.functions.Predicate

internal object NoneFilter : Predicate<Restaurant> {
    override fun test(it: Restaurant): Boolean = true
}
