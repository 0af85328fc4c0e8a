/*
 * Turns geolocation dialog interactions into analytics events sent through the injected
 * EventLogger. Dialog steps go through the shared logGeolocateDialogEvent helper, which wraps a
 * label in a fixed SimpleV2 event. Showing the dialog also logs a separate Screen event, and
 * permission answers are logged directly as Permission events.
 */
package com.renvalio.autogeolocate

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent

import javax.inject.Inject

class LocateMeDialogTracker @Inject constructor(private val eventLogger: EventLogger) {

    /**
     * Logs two events per call: an engagement event labelled view_dialog_geolocate, then a Screen
     * event for /geolocate.
     */
    fun trackDialogShown() {
        eventLogger.logGeolocateDialogEvent("view_dialog_geolocate")
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/geolocate")
                .build()
        )
    }

    fun trackClickUseCurrentLocation() {
        eventLogger.logGeolocateDialogEvent("geolocate")
    }

    fun trackClickEnterLocationManually() {
        eventLogger.logGeolocateDialogEvent("click_enter_postcode")
    }

    fun trackLocationSuccess() {
        eventLogger.logGeolocateDialogEvent("valid_geolocate")
    }

    fun trackLocationError() {
        eventLogger.logGeolocateDialogEvent("error_geolocate")
    }

    /**
     * The accept and reject methods differ only in the permissionResponse value.
     */
    fun trackUserAcceptsLocationPermission() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Permission")
                .addData("permissionName", "Location")
                .addData("permissionResponse", "Accepted")
                .build()
        )
    }

    fun trackUserRejectsLocationPermission() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Permission")
                .addData("permissionName", "Location")
                .addData("permissionResponse", "Rejected")
                .build()
        )
    }
}
