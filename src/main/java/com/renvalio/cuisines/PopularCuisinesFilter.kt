package com.renvalio.cuisines

/**
 * Filter and sort Cuisines based on a list of Popular Cuisine IDs.
 *
 * As the underlying list is ordered we can use it for sorting, e.g.:
 *
 * Italian (8), French (12), Japanese (4), British (19) and Turkish (3)
 *
 * would be sorted to
 *
 * Turkish (3), Japanese (4), Italian (8), French (12), British (19)
 *
 * (assuming index matches id)
 */
abstract class PopularCuisinesFilter internal constructor(private val popularCuisineIds: List<Int>) {

    /**
     * Order comes from each id's index in popularCuisineIds, not from the input order. The limit
     * is applied after sorting, so the highest-ranked matches are kept. A null input gives an
     * empty list.
     */
    fun filter(all: Collection<Cuisine>?, limit: Int) = (all ?: emptyList())
        .map { it to popularCuisineIds.indexOf(it.id) }
        .filter { it.second >= 0 }
        .sortedBy { it.second }
        .map { it.first }
        .take(limit)
        .toList()
}
