/*
 * Declares, as interfaces nested under Model, the contracts this screen's model layer depends on:
 * loading restaurants, mapping them to display models, sorting, filtering, cuisine-filter state,
 * event and exception logging, colour parsing and two experiment handlers. Asynchronous steps
 * return RxJava Observable, Single or Completable, so callers get results by subscribing and must
 * handle onError, while the rest answer synchronously. ModelModule binds concrete classes to most
 * of these contracts.
 */
package com.renvalio.serp.screen.model

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.RestaurantImpression
import com.renvalio.serp.screen.model.models.data.SerpResponse
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.ui.event.GoToRestaurantScreenEvent
import com.renvalio.serp.screen.ui.event.SearchQuery
import com.renvalio.serp.screen.ui.event.SortingType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Silences a static-analysis rule that counts functions, since the nested interfaces together
 * declare many abstract functions under Model.
 */
@Suppress("TooManyFunctions")
interface Model {
    interface RestaurantsRepository {
        /**
         * The response is delivered through an Observable rather than returned, so a caller only
         * sees data or a failure by subscribing.
         */
        fun getRestaurants(searchQuery: SearchQuery): Observable<SerpResponse>
    }

    interface DomainToDisplayMapper {
        fun mapRestaurantsToDisplayModel(restaurants: List<Restaurant>): Observable<List<DisplayRestaurant>>
    }

    interface SerpEventLogger {
        /**
         * currentSortingType is a plain String here, unlike the SortingType that
         * RestaurantsSorter.sort takes, so the sort has to be turned into text before logging.
         */
        fun logSerpEvent(
            restaurants: List<DisplayRestaurant>,
            postCode: String,
            currentSortingType: String,
            appliedCusineFilters: List<String>,
            appliedNameFilter: String,
            globalFilters: Set<GlobalFilter>
        )

        /**
         * Unlike logSerpEvent, impression logging takes no postcode or name filter, only the sort,
         * the global filters and the applied cuisine names.
         */
        fun logRestaurantsImpressions(
            restaurantsImpressions: List<RestaurantImpression>,
            currentSortingType: String,
            globalFilters: Set<GlobalFilter>,
            appliedCuisineFilters: List<String>
        )

        fun logGoToMenuView(restaurant: DisplayRestaurant, position: Int)
        fun logRestaurantSelect(navigationEvent: GoToRestaurantScreenEvent)
        fun logScreenEventSerpMain()
        fun logScreenEventSerpRefine()
    }

    interface ExceptionLogger {
        fun logException(exception: Exception)
    }

    interface DisplayCuisineTypeExtractor {
        fun extractDisplayCuisineTypes(restaurants: List<Restaurant>): List<DisplayCuisineType>
        /**
         * This overload also receives personalisedTopCuisines; both overloads return their list
         * synchronously.
         */
        fun extractDisplayCuisineTypes(
            restaurants: List<Restaurant>,
            personalisedTopCuisines: List<String>
        ): List<DisplayCuisineType>
    }

    interface RestaurantsSorter {
        fun sort(
            restaurants: List<Restaurant>,
            sortingType: SortingType
        ): Observable<List<Restaurant>>
    }

    /**
     * Every filter step takes and emits List<Restaurant>, so cuisine, name and global filtering
     * can be chained, with one step's emitted list feeding the next.
     */
    interface RestaurantsFilter {
        fun filter(
            restaurants: List<Restaurant>,
            cuisineTypes: List<DisplayCuisineType>
        ): Observable<List<Restaurant>>

        fun filterByName(
            restaurants: List<Restaurant>,
            nameFilter: String
        ): Observable<List<Restaurant>>

        fun filterByGlobalFilter(
            restaurants: List<Restaurant>,
            globalFilters: Set<GlobalFilter>
        ): Observable<List<Restaurant>>
    }

    interface ColorParser {
        fun parseColor(colorString: String): Int
    }

    /**
     * Reads are mixed: getCuisineFilters and getCuisineFiltersThatWereSelected answer directly,
     * getSelectedCuisineFiltersNames answers through a Single, and the mutators return
     * Completable, which signals only completion or error.
     */
    interface CuisineFiltersStateManager {
        fun getCuisineFilters(): List<DisplayCuisineType>
        fun getSelectedCuisineFiltersNames(): Single<List<String>>
        fun getCuisineFiltersThatWereSelected(): List<String>
        fun chooseFilter(cuisineFilterName: String, isSelected: Boolean): Completable
        fun resetCuisineFilters(): Completable
        fun setCuisineFilters(
            restaurants: List<Restaurant>,
            personalisedTopCuisines: List<String>
        ): Completable

        /**
         * Differs from the previous overload only by the extra selectedCuisines list of names.
         */
        fun setCuisineFilters(
            restaurants: List<Restaurant>,
            selectedCuisines: List<String>,
            personalisedTopCuisines: List<String>
        ): Completable
    }

    interface TopCuisinesProvider {
        val topCuisinesSeoNames: List<String>
    }

    interface PersonalisedTopCuisinesExperimentHandler {
        fun getTopCuisinesSeoNames(personalisedTopCuisines: List<String>): List<String>
        val maxTopCuisinesNumber: Int
    }

    interface SearchResultsListener {
        fun onResultsVisibilityChange(recyclerView: RecyclerView, visible: Boolean)
        fun onResultsScrolled(recyclerView: RecyclerView)
    }

    interface RefineWidgetExperimentHandler {
        /**
         * Takes the concrete SearchResultsActivity rather than a general activity, plus a flag
         * saying whether the view is embedded.
         */
        fun bindRefineWidget(activity: SearchResultsActivity, isThisViewEmbedded: Boolean)
        fun getCollapsibleToolbarHeight(resources: Resources): Int
    }
}
