/*
 * Turns popular-cuisine load outcomes and user taps into analytics events, holding no state beyond
 * the logger. Every public method ends in trackEngagementEvent, which builds a "Simple" event on
 * the home screen with category "engagement" and passes it to EventLogger. Impressions use the
 * impression type's analyticsValue as the action and the cuisine SEO names as the label. Taps use
 * fixed action and label pairs, except for cuisine tiles, which send the tile's SEO name.
 */
package com.renvalio.cuisines

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.cuisines.TrackEventPopularCuisinesImpressionType.LOADED_WITHOUT_RESULTS
import com.renvalio.cuisines.TrackEventPopularCuisinesImpressionType.LOADED_WITH_ERROR
import com.renvalio.cuisines.TrackEventPopularCuisinesImpressionType.LOADED_WITH_RESULTS
import com.renvalio.cuisines.TrackEventPopularCuisinesImpressionType.NOT_LOADED

class PopularCuisinesTracker constructor(private val eventLogger: EventLogger) {

    /**
     * Only the action and label vary between calls; the type, screen and category are the same for
     * every event sent from here.
     */
    private fun trackEngagementEvent(action: String, label: String) {
        val event = TrackingEvent.builder()
            .setType("Simple")
            .addData("screen", "home")
            .addData("eventCategory", "engagement")
            .addData("eventAction", action)
            .addData("eventLabel", label)
            .build()
        eventLogger.logEvent(event)
    }

    fun trackShowPopularCuisinesLoadedSuccessfully(cuisines: Set<Cuisine>) {
        // Mapping to a set merges cuisines that share an SEO name, so they appear once in the
        // label.
        trackImpression(LOADED_WITH_RESULTS, cuisines.map(Cuisine::seoName).toSet())
    }

    fun trackShowPopularCuisinesLoadedWithError() {
        // The non-result outcomes send an empty set, so their label joins nothing.
        trackImpression(LOADED_WITH_ERROR, emptySet())
    }

    fun trackShowPopularCuisinesLoadedWithoutResults() {
        trackImpression(LOADED_WITHOUT_RESULTS, emptySet())
    }

    fun trackShowPopularCuisinesNotLoaded() {
        trackImpression(NOT_LOADED, emptySet())
    }

    fun trackPressedFindPopularCuisines() {
        trackEngagementEvent("tap", "share device location")
    }

    fun trackPressedRetryPopularCuisines() {
        trackEngagementEvent("tap", "reload")
    }

    fun trackPressedCuisineTile(cuisineSeoName: String) {
        trackEngagementEvent("click_popular_cuisine", cuisineSeoName)
    }

    /**
     * Logs an impression event whose label is the given cuisine SEO names joined by "|".
     */
    fun trackImpression(
        impressionType: TrackEventPopularCuisinesImpressionType,
        cuisines: Set<String>
    ) {
        // For example, {"pizza", "sushi"} gives the label "pizza|sushi", in the set's iteration
        // order.
        trackEngagementEvent(impressionType.analyticsValue, cuisines.joinToString("|"))
    }

}
