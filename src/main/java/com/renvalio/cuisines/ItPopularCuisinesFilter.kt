/*
 * Supplies an ordered list of twenty cuisine ids, without HALAL_ID, to the PopularCuisinesFilter
 * base.
 */
package com.renvalio.cuisines

object ItPopularCuisinesFilter : PopularCuisinesFilter(
    listOf(
        38,
        18,
        20,
        60,
        27,
        4,
        62,
        6,
        16,
        47,
        71,
        3,
        7,
        81,
        13,
        90,
        92,
        63,
        15,
        85
    )
)
