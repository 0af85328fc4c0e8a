/*
 * Translates search parameters from plain strings into the screen's own types. Cuisine names or
 * SEO names become display cuisine names, a sort key becomes a SortingType, and filter keys become
 * GlobalFilter values. The constants below are the keys these stateless functions match against,
 * and none of the functions throws on null or unknown input.
 */
package com.renvalio.serp.screen.model.mapper

import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.ui.event.SortingType

internal const val FILTER_FREE_DELIVERY = "free_delivery"
internal const val FILTER_COLLECTION = "collection"
internal const val FILTER_FIVE_STARS = "five_star"
internal const val FILTER_OPEN_NOW = "open_now"
internal const val FILTER_SPECIAL_OFFERS = "with_discounts"

internal const val SORT_DISTANCE = "distance"
internal const val SORT_AVG_RATING = "avg_rating"
internal const val SORT_MIN_ORDER = "minimum_order"
internal const val SORT_DELIVERY_FEE = "delivery_fee"

/**
 * Each entry is checked against the available cuisines in order, and the first cuisine whose name
 * or seoName equals it adds that cuisine's name. Entries with no match are dropped, repeats are
 * kept, and null input gives an empty list.
 */
internal fun mapSeoNamesToCuisineNames(cuisineNamesOrSeoNames: List<String>?, availableCuisines: List<DisplayCuisineType>): List<String> {
    val mutableList = mutableListOf<String>()
    cuisineNamesOrSeoNames?.forEach { seoNameOrCuisineName ->
        for (cuisineType in availableCuisines) {
            if (seoNameOrCuisineName == cuisineType.name || seoNameOrCuisineName == cuisineType.seoName) {
                mutableList.add(cuisineType.name)
                break
            }
        }
    }
    return mutableList
}

/**
 * Null or any unrecognised key falls back to BEST_MATCH.
 */
internal fun mapStringToSortingType(sort: String?): SortingType =
    when (sort) {
        SORT_DISTANCE  -> SortingType.NEAREST
        SORT_AVG_RATING -> SortingType.RATING
        SORT_DELIVERY_FEE -> SortingType.DELIVERY_FEE
        SORT_MIN_ORDER -> SortingType.MIN_ORDER
        else           -> SortingType.BEST_MATCH
    }

internal fun mapStringsToGlobalFilters(filterNames: List<String>?): List<GlobalFilter> {
    // The insertion-ordered set drops repeats, so ["open_now", "x", "open_now"] gives [OPEN_NOW,
    // NONE]. An unknown key adds NONE next to any real filters, and a null or empty list gives
    // just [NONE].
    val mutableFilterList = mutableSetOf<GlobalFilter>()
    if (filterNames.isNullOrEmpty()) {
        mutableFilterList.add(GlobalFilter.NONE)
    }
    else {
        filterNames.forEach {
            when (it) {
                FILTER_FREE_DELIVERY  -> mutableFilterList.add(GlobalFilter.FREE_DELIVERY)
                FILTER_COLLECTION  -> mutableFilterList.add(GlobalFilter.COLLECTION)
                FILTER_FIVE_STARS  -> mutableFilterList.add(GlobalFilter.FIVE_STAR)
                FILTER_OPEN_NOW -> mutableFilterList.add(GlobalFilter.OPEN_NOW)
                FILTER_SPECIAL_OFFERS -> mutableFilterList.add(GlobalFilter.WITH_DISCOUNTS)
                else            -> mutableFilterList.add(GlobalFilter.NONE)
            }
        }
    }
    return mutableFilterList.toList()
}
