/*
 * Keeps restaurants with at least one deal; an empty deals list excludes them.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.functions.Predicate

internal object WithDiscountsFilter : Predicate<Restaurant> {
    override fun test(it: Restaurant): Boolean = it.deals.isNotEmpty()
}
