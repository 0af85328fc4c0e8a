/*
 * Sends search-box analytics events, one fixed label per track method, each through
 * logTrackingEvent with the injected event logger; the private constants hold the label strings.
 */
package com.renvalio.location.ui.searchbox

import com.renvalio.analytics.EventLogger
import javax.inject.Inject

/**
 * Equal to EVENT_LABEL_ADDRESSMISSING_ERROR, so trackAutoCompleteEmptyAddress and
 * trackEmptyAddressEntered log the same label.
 */
private const val EVENT_LABEL_AUTOCOMPLETE_EMPTY_BUILDING = "error_onfulladdressmissing"
private const val EVENT_LABEL_AUTOCOMPLETE_NO_RESULTS = "error_onnosuggestions"
private const val EVENT_LABEL_AUTOCOMPLETE_TOO_GENERIC = "error_onrequestbemorespecific"
private const val EVENT_LABEL_AUTOCOMPLETE_ADDRESS_VALID = "valid_autocomplete"
private const val EVENT_LABEL_ADDRESSMISSING_ERROR = "error_onfulladdressmissing"
private const val EVENT_LABEL_ADDRESS_VALID = "valid_selected"
private const val EVENT_LABEL_INPUT_CLICKED = "start"
private const val EVENT_LABEL_POSTCODE_ERROR_MISSING = "error_address_missing"
private const val EVENT_LABEL_POSTCODE_ERROR_INVALID = "error_invalid_postcode"
private const val EVENT_LABEL_POSTCODE_GEOLOCATE_START = "geolocate"
private const val EVENT_LABEL_POSTCODE_GEOLOCATE_SUCCESS = "valid_geolocate"
private const val EVENT_LABEL_POSTCODE_GEOLOCATE_ERROR = "error_geolocate"
private const val EVENT_LABEL_POSTCODE_VALID_SAVED = "valid_saved"

/**
 * Takes its EventLogger through constructor injection and keeps no other state, so the track
 * methods may be called in any order.
 */
class LocationEventTracker @Inject constructor(private val eventLogger: EventLogger) {

    fun trackAutoCompleteEmptyAddress() {
        logTrackingEvent(eventLogger, EVENT_LABEL_AUTOCOMPLETE_EMPTY_BUILDING)
    }

    /**
     * Sends the geolocate success label, the same one trackPostCodeLocateMeSuccess sends, not a
     * label of its own.
     */
    fun trackAutoCompleteLocateMe() {
        logTrackingEvent(eventLogger, EVENT_LABEL_POSTCODE_GEOLOCATE_SUCCESS)
    }

    fun trackAutoCompleteNoSuggestions() {
        logTrackingEvent(eventLogger, EVENT_LABEL_AUTOCOMPLETE_NO_RESULTS)
    }

    /**
     * Sends valid_saved, as trackPostCodeUsedRecent does.
     */
    fun trackAutoCompleteRecentSearch() {
        logTrackingEvent(eventLogger, EVENT_LABEL_POSTCODE_VALID_SAVED)
    }

    fun trackAutoCompleteTooGeneric() {
        logTrackingEvent(eventLogger, EVENT_LABEL_AUTOCOMPLETE_TOO_GENERIC)
    }

    fun trackEmptyAddressEntered() {
        logTrackingEvent(eventLogger, EVENT_LABEL_ADDRESSMISSING_ERROR)
    }

    /**
     * Sends error_address_missing, a label other than the one the empty-address methods send.
     */
    fun trackEmptyPostcode() {
        logTrackingEvent(eventLogger, EVENT_LABEL_POSTCODE_ERROR_MISSING)
    }

    fun trackInputClicked() {
        logTrackingEvent(eventLogger, EVENT_LABEL_INPUT_CLICKED)
    }

    fun trackInvalidPostCode() {
        logTrackingEvent(eventLogger, EVENT_LABEL_POSTCODE_ERROR_INVALID)
    }

    fun trackPostCodeLocateMeError() {
        logTrackingEvent(eventLogger, EVENT_LABEL_POSTCODE_GEOLOCATE_ERROR)
    }

    /**
     * Marks the start of a geolocation; the success and error methods below send the matching
     * outcome labels.
     */
    fun trackPostCodeLocateMeStart() {
        logTrackingEvent(eventLogger, EVENT_LABEL_POSTCODE_GEOLOCATE_START)
    }

    fun trackPostCodeLocateMeSuccess() {
        logTrackingEvent(eventLogger, EVENT_LABEL_POSTCODE_GEOLOCATE_SUCCESS)
    }

    fun trackPostCodeUsedRecent() {
        logTrackingEvent(eventLogger, EVENT_LABEL_POSTCODE_VALID_SAVED)
    }

    fun trackValidAddressEntered() {
        logTrackingEvent(eventLogger, EVENT_LABEL_ADDRESS_VALID)
    }

    fun trackValidAddressFromAutoComplete() {
        logTrackingEvent(eventLogger, EVENT_LABEL_AUTOCOMPLETE_ADDRESS_VALID)
    }
}
