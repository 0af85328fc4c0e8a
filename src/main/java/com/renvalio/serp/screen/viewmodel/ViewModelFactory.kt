/*
 * Builds the search results ViewModel for the ViewModelProvider, with every collaborator it needs
 * supplied by injection.
 */
package com.renvalio.serp.screen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.serp.cuisinesfilters.model.DisplayCuisineTypeExtractor
import com.renvalio.serp.screen.model.Model
import javax.inject.Inject

/**
 * Each dependency is passed to SerpViewModel unchanged, so every ViewModel this factory creates
 * shares these same instances.
 */
class ViewModelFactory @Inject constructor(
    private val restaurantsSorter: Model.RestaurantsSorter,
    private val restaurantsFilter: Model.RestaurantsFilter,
    private val restaurantsRepository: Model.RestaurantsRepository,
    private val domainToDisplayMapper: Model.DomainToDisplayMapper,
    private val eventLogger: Model.SerpEventLogger,
    private val exceptionLogger: Model.ExceptionLogger,
    private val cuisineFiltersStateManager: Model.CuisineFiltersStateManager,
    private val displayCuisineTypeExtractor: DisplayCuisineTypeExtractor,
    private val performanceLogger: PerformanceLogger
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read and a SerpViewModel is always built. Because of type erasure the
     * cast to T does no check here, so callers must request SerpViewModel or one of its
     * supertypes; any other class only fails later, with a ClassCastException where the result is
     * used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        SerpViewModel(
            sorter = restaurantsSorter,
            filter = restaurantsFilter,
            repository = restaurantsRepository,
            domainToDisplayMapper = domainToDisplayMapper,
            serpEventLogger = eventLogger,
            exceptionLogger = exceptionLogger,
            cuisineFiltersStateManager = cuisineFiltersStateManager,
            displayCuisineTypeExtractor = displayCuisineTypeExtractor,
            performanceLogger = performanceLogger
        ) as T
}
