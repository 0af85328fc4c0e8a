/*
 * Sorts by star rating, highest first, by comparing the second restaurant's value against the
 * first's.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

/** Default order is from biggest to smallest rating. */
class RatingComparator : Comparator<Restaurant> {

    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        // A missing rating counts as 0.0, so unrated restaurants rank below any positive rating.
        val rating1 = restaurant1.rating?.ratingStars ?: 0.0
        val rating2 = restaurant2.rating?.ratingStars ?: 0.0

        return rating2.compareTo(rating1)
    }
}
