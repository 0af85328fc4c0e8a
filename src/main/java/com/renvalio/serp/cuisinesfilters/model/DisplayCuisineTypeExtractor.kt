/*
 * Turns a list of restaurants into cuisine filter entries and, on request, ranks some of them as
 * top cuisines. The one-argument overload counts how many times each cuisine appears across all
 * restaurants. The two-argument overload builds on that result. It groups the entries by seoName
 * and asks the experiment handler which seo names to promote. It then stamps a topCuisinePriority
 * index onto the matching entries, changing them in place, and picks the sort order from how many
 * entries received a priority.
 */
package com.renvalio.serp.cuisinesfilters.model

import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.CuisineType
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import javax.inject.Inject
import kotlin.comparisons.compareBy
import kotlin.comparisons.nullsLast
import kotlin.comparisons.thenBy

private const val NUMBER_OF_TOP_CUISINES_THRESHOLD = 2

class DisplayCuisineTypeExtractor @Inject constructor(
    private val personalisedTopCuisinesExperimentHandler: Model.PersonalisedTopCuisinesExperimentHandler
) : Model.DisplayCuisineTypeExtractor {
    override fun extractDisplayCuisineTypes(restaurants: List<Restaurant>): List<DisplayCuisineType> {
        // Cuisine entries with equal CuisineType keys are counted together. For example, three
        // restaurants that all list the same cuisine give one entry with restaurantsCount 3.
        val displayCuisineTypes = restaurants
            .flatMap { it.cuisineTypes }
            .groupingBy { CuisineType(it.id, it.name, it.seoName, it.isTopCuisine) }
            .eachCount()
            .map { (cuisineType, cuisineTypeCount) ->
                DisplayCuisineType(
                    id = cuisineType.id,
                    name = cuisineType.name,
                    seoName = cuisineType.seoName,
                    restaurantsCount = cuisineTypeCount,
                    isTopCuisine = cuisineType.isTopCuisine == true,
                    isSelected = false,
                )
            }
        return displayCuisineTypes
    }

    override fun extractDisplayCuisineTypes(
        restaurants: List<Restaurant>,
        personalisedTopCuisines: List<String>
    ): List<DisplayCuisineType> {
        val displayCuisineTypes = extractDisplayCuisineTypes(restaurants)
        // Several entries can share a seoName, and a null seoName forms its own group.
        val displayCuisineTypesBySeoName = displayCuisineTypes.groupBy { it.seoName }
        val prioritisedTopCuisines = prioritiseTopCuisines(
            displayCuisineTypesBySeoName = displayCuisineTypesBySeoName,
            personalisedTopCuisines = personalisedTopCuisines,
        )
        return if (prioritisedTopCuisines.hasMultipleTopCuisines()) {
            prioritisedTopCuisines.sortCuisinesByTopCuisinePriorityAndName()
        } else {
            // With only one prioritised entry, its priority is cleared so it sorts alphabetically
            // like the rest instead of being pinned first.
            prioritisedTopCuisines.forEach { it.topCuisinePriority = null }
            prioritisedTopCuisines.sortCuisinesByName()
        }
    }

    private fun prioritiseTopCuisines(
        displayCuisineTypesBySeoName: Map<String?, List<DisplayCuisineType>>,
        personalisedTopCuisines: List<String>
    ): List<DisplayCuisineType> {
        // The handler's order decides the priority: the first matching seo name present in the
        // results gets 0, the next gets 1, up to maxTopCuisinesNumber.
        val topCuisinesSeoNames = personalisedTopCuisinesExperimentHandler.getTopCuisinesSeoNames(personalisedTopCuisines)

        // Only the first cuisine type of each top seo name gets the priority
        topCuisinesSeoNames
            .filter(displayCuisineTypesBySeoName::containsKey)
            .take(personalisedTopCuisinesExperimentHandler.maxTopCuisinesNumber)
            .withIndex()
            .forEach { (index, seoName) -> displayCuisineTypesBySeoName[seoName]?.get(0)?.topCuisinePriority = index }

        // Returns every entry, including those without a priority, in seo-name group order. The
        // sort picks the final order.
        return displayCuisineTypesBySeoName.values.flatten()
    }

    private fun List<DisplayCuisineType>.sortCuisinesByName(): List<DisplayCuisineType> {
        return sortedBy { it.name }
    }

    private fun List<DisplayCuisineType>.hasMultipleTopCuisines(): Boolean {
        return count { it.topCuisinePriority != null } >= NUMBER_OF_TOP_CUISINES_THRESHOLD
    }

    private fun List<DisplayCuisineType>.sortCuisinesByTopCuisinePriorityAndName(): List<DisplayCuisineType> {
        // Entries with priorities 0, 1 and so on come first, in that order. Entries with a null
        // priority follow, sorted by name.
        return sortedWith(compareBy<DisplayCuisineType, Int?>(nullsLast()) { it.topCuisinePriority }.thenBy { it.name })
    }
}
