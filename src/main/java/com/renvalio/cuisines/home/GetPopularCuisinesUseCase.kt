/*
 * Chooses the cuisine source for a user location. Coordinates or a non-empty postcode query the
 * repository, an empty postcode yields a null value, and any other location gives absent data.
 */
package com.renvalio.cuisines.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvalio.cuisines.AbsentLiveData
import com.renvalio.cuisines.Cuisine
import com.renvalio.cuisines.CuisinesRepository
import com.renvalio.location.UserLocation

class GetPopularCuisinesUseCase(private val cuisinesRepository: CuisinesRepository) {

    operator fun invoke(location: UserLocation): LiveData<CuisinesRepository.RepoResource<Set<Cuisine>>> {
        return when (location) {
            is UserLocation.GooglePlacesLocation -> {
                cuisinesRepository.getCuisines(location.latitude, location.longitude)
            }
            is UserLocation.PostCode -> {
                if (location.postCode.isNotEmpty()) {
                    cuisinesRepository.getCuisines(location.postCode)
                } else {
                    // Posting null makes observers receive a null resource instead of no value at
                    // all; the value is delivered asynchronously on the main thread.
                    MutableLiveData<CuisinesRepository.RepoResource<Set<Cuisine>>>().apply {
                        postValue(null)
                    }
                }
            }
            is UserLocation.AddressEntryCta -> {
                // Address-entry prompts and unknown locations have nothing to search by, so no
                // repository query is made.
                AbsentLiveData.create<CuisinesRepository.RepoResource<Set<Cuisine>>>()
            }
            is UserLocation.Unknown -> {
                AbsentLiveData.create<CuisinesRepository.RepoResource<Set<Cuisine>>>()
            }
        }
    }
}
