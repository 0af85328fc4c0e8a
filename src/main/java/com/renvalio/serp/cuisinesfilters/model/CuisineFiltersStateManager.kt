/*
 * Keeps the cuisine filter list built from a set of restaurants, tracks which filters are
 * selected, and carries selections across refreshes of that list. Both setCuisineFilters overloads
 * go through updateCuisineFilters. It extracts a fresh list, prunes the remembered selected names
 * to those still offered, re-applies selection flags, and only then replaces cuisineFilters.
 * chooseFilter and resetCuisineFilters change isSelected flags in place, and chooseFilter fails
 * until a non-empty list has been stored. Readers get a deep copy of the list or snapshots of
 * names.
 */
package com.renvalio.serp.cuisinesfilters.model

import android.annotation.SuppressLint
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Subscribe results are dropped here; the local chains run synchronously over in-memory lists and
 * finish before subscribe returns.
 */
@SuppressLint("CheckResult")
class CuisineFiltersStateManager @Inject constructor(
    private val displayCuisineTypeExtractor: Model.DisplayCuisineTypeExtractor
) : Model.CuisineFiltersStateManager {

    /**
     * The current filter list; its elements are mutated in place when selections change, and it
     * stays empty until a setCuisineFilters Completable has completed.
     */
    private var cuisineFilters: List<DisplayCuisineType> = emptyList()
    /**
     * Names recorded as selected, kept in insertion order; duplicates collapse, and after each
     * update it holds only names present in the newest list.
     */
    private var selectedCuisineFiltersNames: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Order matters: the name set is pruned before flags are re-applied, and cuisineFilters is
     * assigned last, so a failure in extraction or in the names Single leaves both the list and
     * the name set untouched.
     */
    private fun updateCuisineFilters(
        restaurants: List<Restaurant>,
        selectedCuisinesNames: Single<List<String>>,
        personalisedTopCuisines: List<String>
    ): Completable {
        /* Updates the Cuisine Filters present in CuisineFiltersStateManager and reselects those
         * selected Cuisine Filters that were already selected
         */
        return Completable.defer {
            // The zip is built when the returned Completable is subscribed, and the Completable
            // completes or fails with the result of this chain, so an error in it reaches the
            // caller's subscriber.
            Single.zip(
                extractCuisineFilters(restaurants, personalisedTopCuisines),
                selectedCuisinesNames,
                BiFunction { fetchedCuisineFilters: List<DisplayCuisineType>,
                             selectedCuisineFilters: List<String> ->
                    Pair(fetchedCuisineFilters, selectedCuisineFilters)
                }
            ).doOnSuccess { cuisineFiltersPair ->
                reselectCuisineFiltersThatWereSelected(cuisineFiltersPair.first)
            }.flatMap { cuisineFiltersPair ->
                reselectCuisineFilters(cuisineFiltersPair.first, cuisineFiltersPair.second)
            }.doOnSuccess { fetchedCuisineFilters ->
                cuisineFilters = fetchedCuisineFilters
            }.ignoreElement()
        }
    }

    /**
     * Flags are overwritten only if at least one name matches. For example, filters A, B, C with
     * names [B, X] leave only B selected, while names [X] alone keep whatever flags the extractor
     * produced.
     */
    private fun reselectCuisineFilters(
        cuisines: List<DisplayCuisineType>,
        cuisineNames: List<String>
    ): Single<List<DisplayCuisineType>> {
        return Observable.fromIterable(cuisines)
            .map { it.name }
            .any { cuisineName -> cuisineName in cuisineNames }
            .flatMap { filtersAlreadyExist ->
                if (filtersAlreadyExist) {
                    Observable.fromIterable(cuisines).doOnNext { cuisineFilter ->
                        cuisineFilter.isSelected = cuisineFilter.name in cuisineNames
                    }.toList()
                } else {
                    Single.just(cuisines)
                }
            }
    }

    /**
     * Fails with IllegalStateException when no filters are stored yet; deselecting clears the flag
     * but leaves the name in the remembered set.
     */
    override fun chooseFilter(cuisineFilterName: String, isSelected: Boolean): Completable {
        return Completable.fromAction {
            ensureInitialized()
            if (isSelected) {
                selectedCuisineFiltersNames.add(cuisineFilterName)
            }
            updateCuisineFilterSelection(cuisineFilterName, isSelected)
        }
    }

    override fun getCuisineFilters(): List<DisplayCuisineType> {
        // Each element is rebuilt through the DisplayCuisineType copy constructor, so setting
        // isSelected on the result leaves the stored filters unchanged.
        return createDeepCopyOfCuisineFilters(cuisineFilters)
    }

    override fun getCuisineFiltersThatWereSelected(): List<String> {
        return selectedCuisineFiltersNames.toList()
    }

    /**
     * Flags are read when the Single is subscribed, but the list instance iterated is the one held
     * at call time.
     */
    override fun getSelectedCuisineFiltersNames(): Single<List<String>> {
        return Observable.fromIterable(cuisineFilters)
            .filter(DisplayCuisineType::isSelected)
            .map(DisplayCuisineType::name)
            .toList()
    }

    /**
     * Flags are cleared only once this is subscribed; the remembered name set is left as is, so
     * getCuisineFiltersThatWereSelected still returns earlier names.
     */
    override fun resetCuisineFilters(): Completable {
        return Observable.fromIterable(cuisineFilters)
            .doOnNext { cuisineFilter ->
                cuisineFilter.isSelected = false
            }
            .ignoreElements()
    }

    override fun setCuisineFilters(
        restaurants: List<Restaurant>,
        personalisedTopCuisines: List<String>
    ): Completable {
        // The current flags serve as the names to restore, so selections made through chooseFilter
        // survive a refresh when those names are still offered.
        return updateCuisineFilters(restaurants, getSelectedCuisineFiltersNames(),
            personalisedTopCuisines)
    }

    /**
     * Every filter with a matching name is updated; an unknown name changes nothing.
     */
    private fun updateCuisineFilterSelection(cuisineFilterName: String, isSelected: Boolean) {
        Observable.fromIterable(cuisineFilters)
            .filter { cuisineFilter ->
                cuisineFilter.name == cuisineFilterName
            }
            .subscribe { cuisineFilter ->
                cuisineFilter.isSelected = isSelected
            }
    }

    override fun setCuisineFilters(
        restaurants: List<Restaurant>,
        selectedCuisines: List<String>,
        personalisedTopCuisines: List<String>
    ): Completable {
        // Names are added at call time, before the returned Completable is subscribed; the later
        // pruning drops any that the new list does not offer.
        selectedCuisineFiltersNames.addAll(selectedCuisines)
        return updateCuisineFilters(restaurants, Single.just(selectedCuisines),
            personalisedTopCuisines)
    }

    private fun ensureInitialized() {
        check(cuisineFilters.isNotEmpty()) {
            "Initial cuisine filters were not passed to CuisineFiltersStateManager"
        }
    }

    /**
     * Runs synchronously and swaps in a new LinkedHashSet in the earlier order. For example, {B,
     * X} checked against fetched A, B, C becomes {B}.
     */
    private fun reselectCuisineFiltersThatWereSelected(
        fetchedCuisineFilters: List<DisplayCuisineType>
    ) {
        /* Gets the names of the fetched Cuisine Filters, retains the names of the selected ones
         * that are still present and replaces the set containing the names of the selected ones
         * with them
         */
        Observable.fromIterable(fetchedCuisineFilters)
            .map(DisplayCuisineType::name)
            .toList()
            .flatMap { fetchedCuisineFiltersNames ->
                Observable.fromIterable(selectedCuisineFiltersNames)
                    .filter { cuisineFilterName ->
                        cuisineFilterName in fetchedCuisineFiltersNames
                    }.toList()
            }.subscribe { cuisineFiltersNames ->
                selectedCuisineFiltersNames = LinkedHashSet(cuisineFiltersNames)
            }
    }

    private fun extractCuisineFilters(
        restaurants: List<Restaurant>,
        personalisedTopCuisines: List<String>
    ): Single<List<DisplayCuisineType>> {
        // The extractor runs only on subscription, and its result is copied into a new ArrayList,
        // so the stored list is not the instance the extractor returned.
        return Single.fromCallable {
            ArrayList(displayCuisineTypeExtractor.extractDisplayCuisineTypes(restaurants,
                personalisedTopCuisines))
        }
    }

    private fun createDeepCopyOfCuisineFilters(
        cuisineFilters: List<DisplayCuisineType>
    ): List<DisplayCuisineType> {
        val deepCopiedCuisineFilters = mutableListOf<DisplayCuisineType>()

        // The collect is seeded with the outer list, so the synchronous subscribe fills
        // deepCopiedCuisineFilters before it is returned.
        Observable.fromIterable(cuisineFilters)
            .collect({ deepCopiedCuisineFilters }, { deepCopyList, cuisineFilter ->
                deepCopyList.add(DisplayCuisineType(cuisineFilter))
            }).subscribe()
        return deepCopiedCuisineFilters
    }
}
