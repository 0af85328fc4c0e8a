/*
 * Wires the Model contracts to concrete classes for Dagger: each abstract @Binds method takes an
 * implementation and returns its Model interface, so any injection point asking for Model.X
 * receives that class. The implementations share simple names with their interfaces but come from
 * other packages through the imports. Ten of Model's thirteen nested interfaces are bound here;
 * SerpEventLogger, TopCuisinesProvider and SearchResultsListener are not.
 */
package com.renvalio.serp.screen.model

import com.renvalio.serp.cuisinesfilters.model.CuisineFiltersStateManager
import com.renvalio.serp.cuisinesfilters.model.DisplayCuisineTypeExtractor
import com.renvalio.serp.cuisinesfilters.ui.experimenthandler.PersonalisedTopCuisinesExperimentHandler
import com.renvalio.serp.otherfilters.ui.experimenthandler.RefineWidgetExperimentHandler
import com.renvalio.serp.restaurantslist.model.filter.RestaurantsFilter
import com.renvalio.serp.restaurantslist.model.sorter.RestaurantsSorter
import com.renvalio.serp.restaurantslist.ui.ColorParser
import com.renvalio.serp.screen.model.logger.ExceptionLogger
import com.renvalio.serp.screen.model.mapper.domain.DomainToDisplayMapper
import com.renvalio.serp.screen.model.repository.RestaurantsRepository

import dagger.Binds
import dagger.Module

@Module
abstract class ModelModule {

    @Binds
    abstract fun bindRestaurantRepository(restaurantsRepository: RestaurantsRepository): Model.RestaurantsRepository

    @Binds
    abstract fun bindDomainToDisplayMapper(domainToDisplayMapper: DomainToDisplayMapper): Model.DomainToDisplayMapper

    @Binds
    abstract fun bindExceptionLogger(exceptionLogger: ExceptionLogger): Model.ExceptionLogger

    @Binds
    abstract fun bindRestaurantSorter(restaurantsSorter: RestaurantsSorter): Model.RestaurantsSorter

    @Binds
    abstract fun bindRestaurantFilter(restaurantsFilter: RestaurantsFilter): Model.RestaurantsFilter

    @Binds
    abstract fun bindColorParser(colorParser: ColorParser): Model.ColorParser

    @Binds
    abstract fun bindDisplayCuisineTypeExtractor(
        displayCuisineTypeExtractor: DisplayCuisineTypeExtractor
    ): Model.DisplayCuisineTypeExtractor

    @Binds
    abstract fun bindCuisineFiltersStateManager(
        cuisineFiltersStateManager: CuisineFiltersStateManager
    ): Model.CuisineFiltersStateManager

    @Binds
    abstract fun bindPersonalisedTopCuisinesExperimentHandler(
        personalisedTopCuisinesExperimentHandler: PersonalisedTopCuisinesExperimentHandler
    ): Model.PersonalisedTopCuisinesExperimentHandler

    @Binds
    abstract fun bindRefineWidgetExperimentHandler(
        refineWidgetExperimentHandler: RefineWidgetExperimentHandler
    ): Model.RefineWidgetExperimentHandler
}
