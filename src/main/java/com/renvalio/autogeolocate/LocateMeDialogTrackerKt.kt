/*
 * Builds a SimpleV2 engagement event for the /geolocate screen with a fixed category and action,
 * so callers supply only the label, which is nullable and passed through unchanged.
 */
@file:JvmName("LocateMeDialogTrackerKt")

package com.renvalio.autogeolocate

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent

internal fun EventLogger.logGeolocateDialogEvent(eventLabel: String?) {
    logEvent(
        TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screenName", "/geolocate")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "dialog_geolocate")
            .addData("eventLabel", eventLabel)
            .build()
    )
}
