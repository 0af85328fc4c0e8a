/*
 * Holds the current popular-cuisines query and exposes the repository's results for it as
 * LiveData. Each new query value runs the switchMap, which swaps cuisines over to the repository
 * source for a location or postcode query. An invalid query gets an absent source instead of a
 * repository call. setQuery drops equal queries, while reload re-sets the same value to make the
 * repository fetch again.
 */
package com.renvalio.cuisines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.renvalio.cuisines.CuisinesRepository.RepoResource

@Deprecated(message = "Is used in UK HomeActivity only")
open class PopularCuisinesViewModel(val repository: CuisinesRepository) : ViewModel() {

    private val queryLiveData = MutableLiveData<PopularCuisinesQuery>()
    private val cuisinesLiveData: LiveData<RepoResource<Set<Cuisine>>> = Transformations.switchMap(queryLiveData) { query ->
        when (query) {
            is InvalidQuery -> AbsentLiveData.create()
            is LocationQuery -> repository.getCuisines(query.latitude, query.longitude)
            is PostcodeQuery -> repository.getCuisines(query.postcode)
        }
    }

    open val cuisines: LiveData<RepoResource<Set<Cuisine>>>
        get() = cuisinesLiveData

    open val query: PopularCuisinesQuery?
        get() = queryLiveData.value

    open fun setQuery(query: PopularCuisinesQuery): Boolean {
        // An equal query returns false and emits nothing, so observers aren't re-fetched; call
        // reload for that.
        return if (query != queryLiveData.value) {
            queryLiveData.value = query
            true
        } else {
            false
        }
    }

    open fun reload() {
        // Re-assigning the same value still notifies switchMap, so the repository is queried
        // again.
        queryLiveData.value = queryLiveData.value
    }
}
