/*
 * Supplies an ordered list of cuisine ids to the PopularCuisinesFilter base, with no HALAL_ID
 * entry.
 */
package com.renvalio.cuisines

object DkPopularCuisinesFilter : PopularCuisinesFilter(
    listOf(
        27,
        61,
        31,
        30,
        33,
        22,
        37,
        60,
        1,
        63,
        76,
        23,
        56,
        62,
        65,
        69,
        25,
        68,
        82,
        68
    )
)
