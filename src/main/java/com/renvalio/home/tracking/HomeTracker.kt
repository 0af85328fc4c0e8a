/*
 * Logs home-screen search button taps as analytics events; floating and static buttons share one
 * builder and differ only in eventLabel.
 */
package com.renvalio.home.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.logging.Logger
import javax.inject.Inject

class HomeTracker @Inject constructor(
    private val eventLogger: EventLogger
) {
    /**
     * Builds a SimpleV2 engagement event with fixed screen, category and action, writes it to the
     * debug log, then hands it to the EventLogger.
     */
    private fun sendFormSearchEvent(eventLabel: String) {
        val event = TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screen", "home")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "form_search")
            .addData("eventLabel", eventLabel)
            .build()

        Logger.d("LocationTracker:", event.toString())
        eventLogger.logEvent(event)
    }

    fun trackFloatingSearchButtonClicked() {
        sendFormSearchEvent("valid_saved_floating")
    }

    fun trackStaticSearchButtonClicked() {
        sendFormSearchEvent("valid_saved_static")
    }
}
