/*
 * Builds one Simple tracking event with fixed screen and eventAction data plus the given label,
 * logs it at debug level, then passes it to the event logger.
 */
package com.renvalio.location.ui.searchbox

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.logging.Logger

private const val TAG = "LocationTracker"

internal fun logTrackingEvent(eventLogger: EventLogger, label: String) {
    Logger.d(TAG, "Sending $label")
    val event = TrackingEvent.builder()
        .setType("Simple")
        .addData("screen", "home")
        .addData("eventAction", "form_search")
        .addData("eventLabel", label)
        .build()
    Logger.d("$TAG:", event.toString())
    eventLogger.logEvent(event)
}
