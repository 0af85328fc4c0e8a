/*
 * Combines several restaurant comparators into one lexicographic ordering: each later comparator
 * only breaks ties left by earlier ones, and 0 means every comparator tied.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

class ChainComparator(vararg comparators: Comparator<Restaurant>) : Comparator<Restaurant> {

    private val comparatorList: List<Comparator<Restaurant>> = comparators.toList()

    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        for (comparator in comparatorList) {
            val result = comparator.compare(restaurant1, restaurant2)
            if (result != 0) return result
        }
        return 0
    }
}
