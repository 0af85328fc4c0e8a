/*
 * Supplies a Jubako adapter with popular-cuisine view holders, passing the injected dependencies
 * through unchanged. createViewHolder inflates the carousel layout, casts its root to the widget,
 * and passes the widget plus every dependency to the holder's constructor.
 */
package com.renvalio.cuisines.home

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvalio.configuration.CountryCode
import com.renvalio.cuisines.PopularCuisinesTracker
import com.renvalio.cuisines.PopularCuisinesWidget
import com.renvalio.cuisines.R
import com.renvalio.cuisines.home.PopularCuisinesContentDescriptionProvider.PopularCuisinesData
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature
import com.renvalio.jubako.JubakoAdapter
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.network.AuthStateProvider
import com.squareup.picasso.Picasso

class PopularCuisinesViewHolderFactory(
    private val sourceChecker: SuggestionSourceChecker,
    private val picasso: Picasso,
    private val tracker: PopularCuisinesTracker,
    private val countryCode: CountryCode,
    private val serpDispatcher: Dispatcher.Serp,
    private val authStateProvider: AuthStateProvider,
    private val recommendedRestaurantsFeature: RecommendedRestaurantsFeature
) : JubakoAdapter.HolderFactory<PopularCuisinesData> {
    /**
     * With attachToRoot set to false, the parent only supplies layout params, leaving attachment
     * to the adapter. The cast requires the root of popular_cuisine_carousel to be a
     * PopularCuisinesWidget.
     */
    override fun createViewHolder(parent: ViewGroup) =
        PopularCuisinesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.popular_cuisine_carousel, parent, false) as PopularCuisinesWidget,
            sourceChecker,
            picasso,
            tracker,
            countryCode,
            serpDispatcher,
            authStateProvider,
            recommendedRestaurantsFeature
        )
}
