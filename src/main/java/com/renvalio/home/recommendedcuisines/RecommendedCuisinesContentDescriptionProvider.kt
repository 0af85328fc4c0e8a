/*
 * Describes the recommended-cuisines carousel row for the jubako list. createDescription first
 * fills the injected fields through a Dagger component. It then returns a recycler view
 * description whose outer view is the carousel holder and whose items are one holder per cuisine
 * in the row. The row and the user location are fixed at construction, and the row is wrapped in
 * InstantLiveData. Every holder built from the description shares the same injected dependencies
 * and location.
 */
package com.renvalio.home.recommendedcuisines

import android.view.LayoutInflater

import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature
import com.renvalio.home.R
import com.renvalio.home.data.DisplayCuisine
import com.renvalio.home.data.DisplayCuisinesRow
import com.renvalio.home.recommendedcuisines.di.DaggerRecommendedCuisinesComponent
import com.renvalio.home.tracking.RecommendationsTracker
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.InstantLiveData
import com.renvalio.jubako.extensions.recyclerViewDescription
import com.renvalio.location.UserLocation
import com.renvalio.media.ImageLoader

import javax.inject.Inject

class RecommendedCuisinesContentDescriptionProvider(
    private val data: DisplayCuisinesRow,
    private val userLocation: UserLocation
) : ContentDescriptionProvider<DisplayCuisinesRow> {

    /**
     * All four lateinit fields are set only by inject inside createDescription; reading one before
     * that call throws.
     */
    @Inject lateinit var serpDispatcher: SerpDispatcher

    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var recommendationsTracker: RecommendationsTracker

    @Inject lateinit var cuisineSeeMoreFeature: CuisineCarouselSeeMoreFeature

    /**
     * Injection runs before the description is built, so the holder factories below capture
     * populated fields; let discards the inject result.
     */
    override fun createDescription(): ContentDescription<DisplayCuisinesRow> =
        DaggerRecommendedCuisinesComponent.builder()
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)
            .let {
                // viewId names the RecyclerView inside the inflated carousel layout. getItem and
                // getItemCount index the cuisines of the row they are given, so a row of 5
                // cuisines yields positions 0 to 4. onBindViewHolder passes the constructor's row
                // together with the item and requires a non-null cuisine.
                recyclerViewDescription<DisplayCuisinesRow, DisplayCuisine, RecommendedCuisinesViewHolder>(
                    createView = { parent ->
                        RecommendedCuisinesCarouselViewHolder(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.carousel_recommended_cuisine, parent, false),
                            userLocation,
                            serpDispatcher,
                            recommendationsTracker,
                            cuisineSeeMoreFeature
                        )
                    },
                    viewId = R.id.recommended_cuisines_carousel,
                    data = InstantLiveData(data),
                    getItem = { data, position: Int -> data.cuisines[position] },
                    getItemCount = { data -> data.cuisines.size },
                    createViewHolder = { parent ->
                        RecommendedCuisinesViewHolder(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_recommended_cuisine, parent, false),
                            serpDispatcher,
                            imageLoader,
                            recommendationsTracker,
                            userLocation
                        )
                    },
                    onBindViewHolder = { holder, cuisine -> holder.bind(data, cuisine!!) }
                )
            }
}
