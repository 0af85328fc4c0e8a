/*
 * Gives PopularCuisinesFilter an empty id list, unlike the country lists.
 */
package com.renvalio.cuisines

object DefaultPopularCuisinesFilter : PopularCuisinesFilter(emptyList())
