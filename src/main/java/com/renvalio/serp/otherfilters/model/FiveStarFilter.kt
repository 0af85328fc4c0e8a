/*
 * Keeps restaurants rated five stars or more; a null rating or null star count fails.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.functions.Predicate

internal object FiveStarFilter : Predicate<Restaurant> {
    override fun test(it: Restaurant): Boolean = it.rating?.ratingStars?.let { it >= 5 } ?: false
}
