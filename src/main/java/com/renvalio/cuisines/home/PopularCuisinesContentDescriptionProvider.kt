/*
 * Describes the popular-cuisines carousel for a location. Creating the description builds the
 * cuisines graph and injects the view holder factory and the use case. It then maps the use case's
 * LiveData into data that pairs the location with each result.
 */
package com.renvalio.cuisines.home

import androidx.lifecycle.Transformations
import com.renvalio.cuisines.Cuisine
import com.renvalio.cuisines.CuisinesRepository
import com.renvalio.cuisines.di.DaggerCuisinesComponent
import com.renvalio.di.AppComponent
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.location.UserLocation
import javax.inject.Inject

class PopularCuisinesContentDescriptionProvider(val location: UserLocation) :
    ContentDescriptionProvider<PopularCuisinesContentDescriptionProvider.PopularCuisinesData> {

    override fun createDescription(): ContentDescription<PopularCuisinesData> {
        // Injection must run first, because reading the lateinit fields below before it would
        // throw. A new component is built on every call.
        DaggerCuisinesComponent.builder().appComponent(AppComponent.instance).build()
            .inject(this)
        return ContentDescription(
            cuisineCarouselViewHolderFactory,
            Transformations.map(getCuisines(location)) { cuisinesData ->
                PopularCuisinesData(location, cuisinesData)
            }
        )
    }

    @Inject
    lateinit var cuisineCarouselViewHolderFactory: PopularCuisinesViewHolderFactory

    @Inject
    lateinit var getCuisines: GetPopularCuisinesUseCase

    data class PopularCuisinesData(
        val location: UserLocation,
        val cuisines: CuisinesRepository.RepoResource<Set<Cuisine>>?
    )
}
