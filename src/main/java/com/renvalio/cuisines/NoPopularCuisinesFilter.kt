/*
 * Gives PopularCuisinesFilter a fixed, ordered id list: only these ids pass filter, ranked by
 * their position here.
 */
package com.renvalio.cuisines

object NoPopularCuisinesFilter : PopularCuisinesFilter(
    listOf(
        31,
        61,
        67,
        66,
        74,
        37,
        27,
        30,
        33,
        65,
        22,
        35,
        23,
        32,
        59,
        -1,
        76,
        64,
        63,
        71
    )
)
