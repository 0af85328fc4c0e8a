/*
 * Passes a shorter ten-id list to PopularCuisinesFilter, and every id in it also appears in
 * UkPopularCuisinesFilter's list.
 */
package com.renvalio.cuisines

/**
 * ReplaceWith lets IDE quick-fixes swap usages to UkPopularCuisinesFilter.
 */
@Deprecated(
    message = "Old list of popular cuisines added due to missing images issue",
    replaceWith = ReplaceWith(expression = "UkPopularCuisinesFilter")
)
internal object UkPopularCuisinesFilterOld : PopularCuisinesFilter(
    listOf(
        33,
        31,
        27,
        82,
        81,
        80,
        79,
        78,
        25,
        22
    )
)
