/*
 * Drives the restaurant search results screen: UI events come in through dispatchUiEvent,
 * restaurants are fetched from the repository, and results go out to the view through LiveData.
 * Every fetched list passes through one pipeline before it reaches the view: name filter, cuisine
 * filter, global filters, sort, display mapping and result building. The pipeline reads the view
 * model's mutable refinement fields and the cuisine state held by cuisineFiltersStateManager at
 * the moment each step runs. Refinement changes re-run the pipeline on the cached list without
 * going back to the network. A SearchRestaurantsEvent has to come first, because restaurant
 * choice, refresh and retry throw while no query is stored. Restaurant impressions are buffered
 * and flushed to the event logger on several later events.
 */
package com.renvalio.serp.screen.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.network.RetrofitException
import com.renvalio.network.RetrofitException.Kind
import com.renvalio.serp.cuisinesfilters.model.DisplayCuisineTypeExtractor
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.otherfilters.model.GlobalFiltersHandler
import com.renvalio.serp.restaurantslist.model.RestaurantImpressionsCreator
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.mapper.mapSeoNamesToCuisineNames
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.SerpResponse
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.event.GlobalFilterChanged
import com.renvalio.serp.screen.ui.event.GoBackToHomeScreen
import com.renvalio.serp.screen.ui.event.GoToRefineScreenEvent
import com.renvalio.serp.screen.ui.event.GoToRestaurantScreenEvent
import com.renvalio.serp.screen.ui.event.GoToSearchScreenEvent
import com.renvalio.serp.screen.ui.event.NameFilterChangedEvent
import com.renvalio.serp.screen.ui.event.NavigationEvent
import com.renvalio.serp.screen.ui.event.RefreshRestaurantsEvent
import com.renvalio.serp.screen.ui.event.ResetCuisinesFilters
import com.renvalio.serp.screen.ui.event.RestaurantChosenEvent
import com.renvalio.serp.screen.ui.event.RestaurantImpressionEvent
import com.renvalio.serp.screen.ui.event.RestaurantListDisplayedEvent
import com.renvalio.serp.screen.ui.event.RetrySearchEvent
import com.renvalio.serp.screen.ui.event.SearchAgainEvent
import com.renvalio.serp.screen.ui.event.SearchQuery
import com.renvalio.serp.screen.ui.event.SearchRestaurantsEvent
import com.renvalio.serp.screen.ui.event.SelectedCuisinesChangedEvent
import com.renvalio.serp.screen.ui.event.SortingChangedEvent
import com.renvalio.serp.screen.ui.event.SortingType
import com.renvalio.serp.screen.ui.event.UiEvent
import com.renvalio.serp.screen.viewmodel.Result.ErrorType
import com.renvalio.serp.screen.viewmodel.SerpResult.SerpUiState
import com.renvalio.serp.screen.viewmodel.SerpResult.SerpUiState.HIDE_ALL_REFINEMENT
import com.renvalio.serp.screen.viewmodel.SerpResult.SerpUiState.SHOW_ALL_REFINEMENT
import com.renvalio.serp.screen.viewmodel.exception.RefreshRestaurantsException
import com.renvalio.serp.screen.viewmodel.exception.RestaurantChosenException
import com.renvalio.serp.screen.viewmodel.exception.RetrySearchException
import com.renvalio.utilities.formatting.Strings
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers.computation
import io.reactivex.schedulers.Schedulers.single

/**
 * The view model holds only the current query, the last fetched list and the sort, name and
 * global-filter choices; cuisine selection lives in the injected state manager.
 */
class SerpViewModel(
    private val sorter: Model.RestaurantsSorter,
    private val filter: Model.RestaurantsFilter,
    private val repository: Model.RestaurantsRepository,
    private val domainToDisplayMapper: Model.DomainToDisplayMapper,
    internal val serpEventLogger: Model.SerpEventLogger,
    private val exceptionLogger: Model.ExceptionLogger,
    private val cuisineFiltersStateManager: Model.CuisineFiltersStateManager,
    private val displayCuisineTypeExtractor: DisplayCuisineTypeExtractor,
    private val performanceLogger: PerformanceLogger
) : ViewModel() {
    /**
     * Stays null until the first SearchRestaurantsEvent. When query defaults are applied,
     * applySearchQuery replaces it with a copy holding only postcode, position and pre-filter.
     */
    private var searchQuery: SearchQuery? = null
    /**
     * Holds the last fetch after closed restaurants without pre-order and offline restaurants are
     * dropped. Every refinement re-filters this list, and resolveUiState and impression logging
     * also read it.
     */
    private var restaurants: List<Restaurant> = emptyList()
    /**
     * Disposed before each new fetch so that an older response still in flight no longer reaches
     * restaurantsResultLiveData.
     */
    private var fetchDisposable: Disposable? = null
    /**
     * Holds (restaurantId, list position) pairs; because it is a set, an impression repeated at
     * the same position is stored once.
     */
    private val pendingImpressions = HashSet<Pair<Long, Long>>()

    /**
     * The name filter runs before the switch to the single scheduler, and every later step runs
     * there. onErrorReturn turns a failure at any step into an error Result, so the subscribers,
     * which have no error handlers, always get a value. observeOn(mainThread()) lets them call
     * setValue.
     */
    private val resultTransformer = ObservableTransformer<List<Restaurant>, Result<SerpResult>> { restaurantsObservable ->
        restaurantsObservable
            .flatMap { restaurants -> filter.filterByName(restaurants, filterByNameQuery) }
            .observeOn(single())
            .flatMap { restaurants -> filter.filter(restaurants, cuisineFiltersStateManager.getCuisineFilters()) }
            .flatMap { restaurants -> filter.filterByGlobalFilter(restaurants, globalFiltersHandler.globalFilters) }
            .flatMap { restaurants -> sorter.sort(restaurants, sortingTypeCurrent) }
            .flatMap { restaurants -> domainToDisplayMapper.mapRestaurantsToDisplayModel(restaurants) }
            .flatMap { restaurants -> buildSerpResult(restaurants) }
            .map<Result<SerpResult>> { Result.success(it) }
            .onErrorReturn { toErrorResult(it) }
            .subscribeOn(single())
            .observeOn(mainThread())
    }

    /**
     * Starts at BEST_MATCH; changed by SortingChangedEvent or by a query's selectedSort.
     */
    internal var sortingTypeCurrent: SortingType = SortingType.BEST_MATCH

    internal val globalFiltersHandler = GlobalFiltersHandler()

    /**
     * Empty means no name filtering; set by NameFilterChangedEvent or by a query's preFilter.
     */
    internal var filterByNameQuery: String = ""

    private val restaurantsResultLiveData = MutableLiveData<Result<SerpResult>>()
    private val filtersResultLiveData = MutableLiveData<FiltersResult>()
    private val navigationEventLiveData = SingleLiveEvent<NavigationEvent>()

    val filtersResult: LiveData<FiltersResult>
        get() = this.filtersResultLiveData

    val navigationEvents: LiveData<NavigationEvent?>
        get() = this.navigationEventLiveData

    val restaurantsResult: LiveData<Result<SerpResult>>
        get() = this.restaurantsResultLiveData

    /**
     * Seeds both LiveData values so observers see an empty success with refinement hidden straight
     * away, and so the non-null assertion in the RestaurantListDisplayedEvent branch holds.
     */
    init {
        emptyList<DisplayCuisineType>()
        restaurantsResultLiveData.value = Result.success(SerpResult(emptyList(),emptyList(),sortingTypeCurrent, HIDE_ALL_REFINEMENT, filterByNameQuery, searchQuery))
        filtersResultLiveData.value= FiltersResult(emptyList(),emptyList(), emptySet())
    }

    /**
     * postValue lets the navigation event be posted from any thread; the selection is logged with
     * the same event the view receives.
     */
    private fun navigateToRestaurant(restaurant: DisplayRestaurant, query: SearchQuery) {
        val goToRestaurantEvent = GoToRestaurantScreenEvent(
            restaurant.id,
            restaurant.seoName,
            query, restaurant.deliveryPostcode,
            restaurant.name,
            restaurant.logo,
            restaurant.cuisineTypes,
            restaurant.ratingStars,
            restaurant.numberOfRatings,
            restaurant.isSponsored
        )
        this.navigationEventLiveData.postValue(goToRestaurantEvent)
        logRestaurantSelect(goToRestaurantEvent)
    }


    /**
     * Waits for the selected cuisine names, then pairs them with the current sort, name query and
     * searchQuery as read when the names arrive.
     */
    private fun buildSerpResult(displayRestaurants: List<DisplayRestaurant>): Observable<SerpResult> {
        return cuisineFiltersStateManager.getSelectedCuisineFiltersNames().map { selectedCuisineFiltersNames ->
            SerpResult(
                displayRestaurants,
                selectedCuisineFiltersNames,
                sortingTypeCurrent,
                resolveUiState(displayRestaurants),
                filterByNameQuery,
                searchQuery
            )
        }.toObservable()
    }

    private fun logRestaurantSelect(event: GoToRestaurantScreenEvent) {
        serpEventLogger.logRestaurantSelect(event)
    }

    /**
     * Runs on the caller's thread and reacts to one event at a time. Only the restaurant-chosen,
     * refresh and retry branches throw, and only while searchQuery is null.
     */
    @Throws(RestaurantChosenException::class, RetrySearchException::class, RefreshRestaurantsException::class)
    fun dispatchUiEvent(event: UiEvent) {
        when (event) {
            is RestaurantChosenEvent -> {
                // A local copy is taken so the mutable property can be null-checked and used as a
                // non-null value.
                val query = searchQuery
                if (query != null) {
                    val (position, restaurant) = event
                    navigateToRestaurant(restaurant, query)
                    serpEventLogger.logGoToMenuView(restaurant, position)
                    // Leaving for a restaurant screen flushes the impressions gathered so far.
                    logPendingImpressions()
                } else {
                    throw RestaurantChosenException()
                }
            }
            is SortingChangedEvent -> {
                logPendingImpressions()
                sortingTypeCurrent = event.sortingType
                // true also logs screen analytics once the re-sorted list is ready; name filtering
                // below passes false and only updates the list.
                updateRestaurantsResult(true)
            }
            is SelectedCuisinesChangedEvent -> chooseCuisineFilter(event)
            is ResetCuisinesFilters -> resetCuisineFilters()
            is NameFilterChangedEvent -> {
                filterByNameQuery = event.restaurantName
                updateRestaurantsResult(false)
            }
            is SearchRestaurantsEvent -> {
                val searchQuery = event.searchQuery

                // A query with the same postcode and position is ignored, which keeps the current
                // results and refinement choices.
                if (isSameSearch(searchQuery)) {
                    return
                }

                this.searchQuery = searchQuery

                // The pre-filter replaces the name query only when it is present; otherwise the
                // previous name filter stays in force.
                searchQuery.preFilter?.let { filterByNameQuery = it }
                // Shows the plain loading state and applies the query's cuisine, filter and sort
                // defaults.
                fetchRestaurants(false, searchQuery, true)
            }
            is RefreshRestaurantsEvent -> {
                val query = searchQuery
                if (query != null) {
                    logPendingImpressions()
                    // Emits the refreshing state first and leaves the query defaults unapplied, so
                    // the user's current refinement survives the refetch.
                    fetchRestaurants(true, query, false)
                } else {
                    throw RefreshRestaurantsException()
                }
            }
            is RetrySearchEvent -> {
                val query = searchQuery
                if (query != null) {
                    logPendingImpressions()
                    // Retry shows the loading state but, like refresh, keeps the current
                    // refinement.
                    fetchRestaurants(false, query, false)
                } else {
                    throw RetrySearchException()
                }
            }
            is SearchAgainEvent -> navigationEventLiveData.postValue(GoToSearchScreenEvent())
            is GlobalFilterChanged -> {
                // The filter change is applied and the list re-filtered before pending impressions
                // are flushed.
                changeGlobalFilter(event)
                logPendingImpressions()
            }
            is RestaurantListDisplayedEvent -> {
                // Replays the analytics for whatever result is showing; loading, refreshing and
                // error values log nothing.
                onResultReady(restaurantsResultLiveData.value!!)
            }
            is GoToRefineScreenEvent -> serpEventLogger.logScreenEventSerpRefine()
            is GoBackToHomeScreen -> {
                logPendingImpressions()
            }
            is RestaurantImpressionEvent -> {
                val (restaurantId, restaurantListPosition) = event
                // Impressions only accumulate here and are sent later by logPendingImpressions.
                pendingImpressions.add(Pair(restaurantId, restaurantListPosition))

            }
        }
    }

    /**
     * Judges emptiness by the fetched list, not the filtered one. Example: 10 restaurants fetched
     * but a name filter leaving none gives SHOW_ALL_BUT_SORT_BY_DISTANCE, so the user can still
     * loosen the refinement. An empty fetch hides everything. Sorting by distance is offered only
     * when some shown restaurant has a drive distance.
     */
    private fun resolveUiState(displayRestaurants: List<DisplayRestaurant>) : SerpUiState {
        return if(restaurants.isEmpty()) {
            HIDE_ALL_REFINEMENT
        } else if(displayRestaurants.any{it.driveDistance != null}) {
            SHOW_ALL_REFINEMENT
        } else {
            SerpUiState.SHOW_ALL_BUT_SORT_BY_DISTANCE
        }
    }

    /**
     * The main screen event is logged at once. The detailed search event needs a stored query and
     * waits for the selected cuisine names on the computation scheduler, reading sort, name query
     * and global filters at that later moment.
     */
    @SuppressLint("CheckResult")
    private fun invokeAnalytics(displayRestaurants: List<DisplayRestaurant>) {
        serpEventLogger.logScreenEventSerpMain()
        searchQuery?.also { query ->
            cuisineFiltersStateManager.getSelectedCuisineFiltersNames().subscribeOn(computation()).subscribe { selectedCuisineFiltersNames ->
                this.serpEventLogger.logSerpEvent(
                    displayRestaurants,
                    query.postcode,
                    sortingTypeCurrent.analyticsValue,
                    selectedCuisineFiltersNames,
                    filterByNameQuery,
                    globalFiltersHandler.globalFilters
                )
            }
        }
    }

    private fun isSamePosition(query: SearchQuery): Boolean {
        val currentQuery = searchQuery
        // Positions are compared with ==, so two null positions count as the same; without a
        // stored query the answer is always false.
        return (currentQuery != null) && ((currentQuery.position == null && query.position == null) || (currentQuery.position == query.position))
    }

    private fun isSameSearch(query: SearchQuery): Boolean {
        val currentQuery = searchQuery
        // Only postcode and position are compared, so a new query that differs just in cuisines,
        // filters, sort or pre-filter is treated as the same search.
        return (currentQuery != null) && (currentQuery.postcode == query.postcode && isSamePosition(query))
    }

    @SuppressLint("CheckResult")
    private fun updateRestaurantsResult(emitAnalyticsEvent: Boolean) {
        // Re-runs the pipeline on the cached list without a network call; the result is set on the
        // main thread by the transformer's observeOn.
        Observable.just(restaurants)
            .compose(resultTransformer)
            .subscribe { serpResultResult ->
                restaurantsResultLiveData.setValue(serpResultResult)
                if (emitAnalyticsEvent) {
                    onResultReady(serpResultResult)
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun fetchRestaurants(isRefresh: Boolean, query: SearchQuery, applyOnQueryDefault: Boolean) {
        performanceLogger.startTimer("serp cacheable load")
        fetchDisposable?.dispose()
        fetchDisposable = fetchAndFilterRestaurants(query)
            .doOnNext { (foundRestaurants, cuisines) ->
                restaurants = foundRestaurants
                if(applyOnQueryDefault) {
                        // Runs in doOnNext and waits with blockingAwait, so the cuisine state is
                        // set before the pipeline's cuisine step reads it.
                        applySearchQuery(foundRestaurants, query, cuisines)
                }
            }
            .map{ it.restaurants }
            .compose(resultTransformer)
            .startWith(
                if(isRefresh) Result.refreshing() else Result.loading()
            )
            .subscribe { serpResultResult: Result<SerpResult> ->
                this.restaurantsResultLiveData.setValue(serpResultResult)
                val status = serpResultResult.status
                if (status == Result.Status.SUCCESS) {
                    // The filter panel is rebuilt only after a success, because the cuisine
                    // options depend on the newly fetched restaurants.
                    refreshFilters()
                }

                onResultReady(serpResultResult)

                if (status == Result.Status.SUCCESS || status == Result.Status.ERROR) {
                    performanceLogger.stopTimer("serp cacheable load")
                }
            }
    }

    /**
     * Seeds the refinement from the incoming query. With no usable cuisine selection, filters are
     * set with nothing chosen; otherwise the query's SEO names are mapped to cuisine names found
     * among the fetched restaurants and trimmed before being chosen. The query's global filters
     * are switched on and its sort is applied if given. The stored query then keeps only postcode,
     * position and pre-filter, so later results report that reduced query.
     */
    private fun applySearchQuery(foundRestaurants: List<Restaurant>, query: SearchQuery, cuisines: List<String>) {
        //Prepare cuisines for selection:
        val selectedCuisines = query.selectedCuisines
        if (selectedCuisines.isCuisineSelectionEmpty()) {
            cuisineFiltersStateManager.setCuisineFilters(foundRestaurants,cuisines).blockingAwait()
        } else {
            val selectedCuisineNames: List<String> = mapSeoNamesToCuisineNames(selectedCuisines
                , displayCuisineTypeExtractor.extractDisplayCuisineTypes(foundRestaurants))
            cuisineFiltersStateManager.setCuisineFilters(foundRestaurants,selectedCuisineNames.map { it.trim() },cuisines).blockingAwait()
        }
        //Prepare filters for selection:
        globalFiltersHandler.change(query.selectedFilters,true)


        //Prepare sort by for selection:
        query.selectedSort?.also { sortType -> sortingTypeCurrent = sortType }

        //Keep only postcode, position and pre-filter of the query
        searchQuery = SearchQuery(query.postcode,query.position,query.preFilter)
    }

    @SuppressLint("CheckResult")
    private fun chooseCuisineFilter(changed: SelectedCuisinesChangedEvent) {

        // The same follow-up runs for a choice and for a reset: rebuild the filter panel,
        // re-filter the list without analytics, then flush impressions.
        val callback = {
            refreshFilters()
            updateRestaurantsResult(false)
            logPendingImpressions()
        }

        // The state change runs on the single scheduler, and the follow-up runs on the main thread
        // after it completes.
        cuisineFiltersStateManager.chooseFilter(changed.cuisineFilterName, changed.selected)
            .subscribeOn(single())
            .observeOn(mainThread())
            .subscribe { callback.invoke() }
    }

    @SuppressLint("CheckResult")
    private fun resetCuisineFilters() {
        // Clears the cuisine selection off the main thread, then does the same follow-up work as a
        // cuisine choice.
        cuisineFiltersStateManager.resetCuisineFilters()
            .subscribeOn(single())
            .observeOn(mainThread())
            .subscribe({
                refreshFilters()
                updateRestaurantsResult(false)
                logPendingImpressions()
            })
    }

    private fun changeGlobalFilter(changed: GlobalFilterChanged) {
        // The global filter change is applied synchronously, so the re-filter that follows already
        // sees it.
        globalFiltersHandler.change(changed.globalFilter, changed.checked)
        refreshFilters()
        updateRestaurantsResult(false)
    }

    @SuppressLint("CheckResult")
    private fun refreshFilters() {
        // Reads global filters and cuisine filters together on the computation scheduler and
        // publishes them on the main thread, where setValue is allowed.
        Single.fromCallable { Pair(globalFiltersHandler.globalFilters, cuisineFiltersStateManager.getCuisineFilters()) }
            .subscribeOn(computation())
            .observeOn(mainThread())
            .subscribe{
                pair ->
                val globalFilters = pair.first
                val cuisines = pair.second
                publishFiltersResult(globalFilters,cuisines)
            }
    }

    private fun publishFiltersResult(globalFilters: Set<GlobalFilter>, cuisines: List<DisplayCuisineType>) {
        // The previously selected cuisines are read at publish time, on the main thread, rather
        // than with the snapshot.
        filtersResultLiveData.value= FiltersResult(cuisines,cuisineFiltersStateManager.getCuisineFiltersThatWereSelected(),globalFilters)
    }

    @SuppressLint("CheckResult")
    private fun logPendingImpressions() {
        // Does nothing when no impressions are pending.
        if(pendingImpressions.isNotEmpty()) {
            // The list and the impressions are copied before the buffer is cleared, so later
            // events start a fresh buffer and the asynchronous logging works on a fixed list.
            val restaurantsCaptured = ArrayList(this.restaurants)
            val usedImpressions = HashSet(this.pendingImpressions)
            this.pendingImpressions.clear()

            cuisineFiltersStateManager.getSelectedCuisineFiltersNames()
                .subscribeOn(computation())
                .subscribe { selectedCuisineFiltersNames ->
                    serpEventLogger.logRestaurantsImpressions(
                        RestaurantImpressionsCreator.createRestaurantImpressions(restaurantsCaptured, usedImpressions),
                        sortingTypeCurrent.analyticsValue,
                        globalFiltersHandler.globalFilters,
                        selectedCuisineFiltersNames
                    )
                }
        }
    }

    private fun onResultReady(result: Result<SerpResult>) {
        // Only a success that carries data triggers analytics.
        if (Result.Status.SUCCESS == result.status && result.data != null) {
            invokeAnalytics(result.data!!.displayRestaurants)
        }
    }

    private fun toErrorResult(throwable: Throwable): Result<SerpResult> {
        exceptionLogger.logException(throwable as Exception)
        // Retrofit NETWORK maps to NETWORK, HTTP to SERVER, and any other kind to UNKNOWN. Other
        // throwables are also reported as UNKNOWN.
        return if (throwable is RetrofitException) {
            val ref: RetrofitException = throwable
            when (ref.kind) {
                Kind.NETWORK -> Result.error(ref, ErrorType.NETWORK)
                Kind.HTTP -> Result.error(ref, ErrorType.SERVER)
                Kind.UNEXPECTED -> Result.error(ref, ErrorType.UNKNOWN)
                else -> Result.error(ref, ErrorType.UNKNOWN)
            }
        } else {
            Result.error(throwable, ErrorType.UNKNOWN)
        }
    }

    private fun fetchAndFilterRestaurants(searchQuery: SearchQuery): Observable<SerpResponse> {
        // The cuisine list from the repository passes through unchanged; only the restaurant list
        // is filtered.
        return repository.getRestaurants(searchQuery).flatMap { (foundRestaurants, cuisines) ->
            // Drop offline restaurants and closed ones that take no pre-orders
            Observable.fromIterable(foundRestaurants)
                .filter { (it.status != Restaurant.Status.CLOSED || it.preorder) && it.status != Restaurant.Status.OFFLINE }
                .toList()
                .toObservable()
                .map { filteredRestaurants ->
                    SerpResponse(filteredRestaurants, cuisines)
                }
        }
    }

    // True when no non-blank cuisine is selected
    private fun List<String>?.isCuisineSelectionEmpty(): Boolean {
        // A null selection counts as empty, so the query's cuisines are set with nothing chosen.
        if (this == null) {
            return true
        }
        // An empty list also gives true; a single entry that passes the Strings check makes the
        // result false.
        return filter { !Strings.isNullOrEmptyTrimmed(it) }.isEmpty()
    }

}
