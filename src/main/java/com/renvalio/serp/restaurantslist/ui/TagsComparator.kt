/*
 * Orders tags by ascending priority, with null priorities equal to each other and after all
 * others; reversed in MaxPriorityTagExtractor, so nulls come first there.
 */
package com.renvalio.serp.restaurantslist.ui

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

internal class TagsComparator : Comparator<Restaurant.Tag> {
    override fun compare(tag1: Restaurant.Tag, tag2: Restaurant.Tag): Int {
        return when {
            tag1.priority == null && tag2.priority == null -> 0
            tag1.priority == null -> 1
            tag2.priority == null -> -1
            else -> tag1.priority!!.compareTo(tag2.priority!!)
        }
    }
}
