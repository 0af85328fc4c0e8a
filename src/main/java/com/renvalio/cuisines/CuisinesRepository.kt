/*
 * Fetches cuisines through CuisineService and exposes them as LiveData of RepoResource. Each
 * getCuisines overload returns a new MutableLiveData that enqueues its request in onActive, and
 * GetCuisinesCallback posts the success or failure into that same LiveData.
 */
package com.renvalio.cuisines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renvalio.cuisines.api.CuisineService
import com.renvalio.cuisines.api.model.CuisinesResponse
import com.renvalio.cuisines.api.model.toDistinctCuisines

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class CuisinesRepository(val cuisineService: CuisineService) {

    /**
     * In this file, ok is false only on failure, with a null value and the throwable in error.
     */
    class RepoResource<out T>(val value: T? = null, val ok: Boolean = true, val error: Throwable? = null)

    open fun getCuisines(query: String): LiveData<RepoResource<Set<Cuisine>>> = object : MutableLiveData<RepoResource<Set<Cuisine>>>() {
        override fun onActive() {
            // onActive fires whenever observers go from none to some, so each reactivation sends a
            // new request.
            cuisineService.getCuisines(query).enqueue(GetCuisinesCallback(this))
        }
    }

    open fun getCuisines(latitude: Double, longitude: Double): LiveData<RepoResource<Set<Cuisine>>> = object : MutableLiveData<RepoResource<Set<Cuisine>>>() {
        override fun onActive() {
            cuisineService.getCuisinesByLatLng(latitude, longitude).enqueue(GetCuisinesCallback(this))
        }
    }

    open class GetCuisinesCallback(
        open val data: MutableLiveData<RepoResource<Set<Cuisine>>>
    ) : Callback<CuisinesResponse> {

        override fun onFailure(call: Call<CuisinesResponse>?, t: Throwable?) {
            data.postValue(RepoResource(value = null, ok = false, error = t))
        }

        override fun onResponse(call: Call<CuisinesResponse>, response: Response<CuisinesResponse>) {
            // A null body still reports success, with an empty set.
            val cuisines = response.body()?.toDistinctCuisines() ?: emptySet()
            data.postValue(RepoResource(value = cuisines))
        }
    }
}
