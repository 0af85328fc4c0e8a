/*
 * Passes a fixed list of twenty cuisine ids, in this order, to PopularCuisinesFilter.
 */
package com.renvalio.cuisines

internal object UkPopularCuisinesFilter : PopularCuisinesFilter(
    listOf(
        33, 31, 82, 81, 80, 79, 84, 85, 30, 27, 78, 76, 35, 92, -1, 25, 22, 83, 93, 23
    )
)
