/*
 * Builds the list the carousel shows. It takes the first six cuisines, then adds selected cuisines
 * not already among them, then appends one see-more item.
 */
package com.renvalio.serp.cuisinescarousel

import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType

internal object CuisineCarouselContentExtractor {

    private const val SEE_MORE_ITEM_ID = -2

    /**
     * Looks up each selected name in selection order. first throws NoSuchElementException when a
     * name has no match.
     */
    private fun List<DisplayCuisineType>.previouslySelectedCuisines(
        cuisineNamesThatWereSelected: List<String>
    ) =
        cuisineNamesThatWereSelected.asSequence()
            .map { cuisineFilterThatWasSelected ->
                first { cuisineFilter ->
                    cuisineFilter.name == cuisineFilterThatWasSelected
                }
            }.toList()

    /**
     * Example: with 10 cuisines and cuisines 2 and 8 selected, the result is cuisines 1–6, then 8,
     * then see-more. union keeps first-seen order and drops the repeated 2.
     */
    fun extractCuisinesForCuisineCarousel(
        cuisineTypes: List<DisplayCuisineType>,
        cuisineNamesThatWerePreviouslySelected: List<String>
    ) =
        cuisineTypes.previouslySelectedCuisines(
            cuisineNamesThatWerePreviouslySelected
        ).let { previouslySelectedList ->
            cuisineTypes.asSequence().take(6).toList().union(previouslySelectedList).toList()
                .let(::appendSeeMoreItem)
        }

    /**
     * An empty list gets no see-more item.
     */
    private fun appendSeeMoreItem(list: List<DisplayCuisineType>) = when (list.isNotEmpty()) {
        true -> list.plus(
            DisplayCuisineType(
                SEE_MORE_ITEM_ID,
                CuisineCarouselAdapter.SEE_MORE_ITEM_NAME,
                CuisineCarouselAdapter.SEE_MORE_ITEM_NAME,
                0,
                false
            )
        )
        false -> list
    }
}
