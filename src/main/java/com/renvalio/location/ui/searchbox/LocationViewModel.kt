/*
 * Drives a location search box: it restores the last saved search into the input, runs a "locate
 * me" lookup that turns a device fix into a postcode, and emits navigation events to the search
 * results screen. Location and postcode lookups are asynchronous; they report back through the
 * GeoLocator.Listener and LocationOps.PostcodeListener callbacks, which are subscribed in init and
 * removed in onCleared. locateMeLiveData carries the input state (loading, success or error), and
 * navigateToSerpLiveData fires once per navigation. Which branch runs in most handlers depends on
 * the suggestion source: postcode, Google Places or area search.
 */
package com.renvalio.location.ui.searchbox

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.renvalio.authorization.ui.common.SingleLiveEvent
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.toSuccess
import com.renvalio.location.LocationOps
import com.renvalio.location.RecentSearch
import com.renvalio.location.RecentSearchManager
import com.renvalio.location.SuggestionSourceCheckerExt.AREA_SEARCH
import com.renvalio.location.SuggestionSourceCheckerExt.GOOGLE_PLACES
import com.renvalio.location.SuggestionSourceCheckerExt.POST_CODE
import com.renvalio.location.getSource
import com.renvalio.location.geo.GeoLocationPermissionTool
import com.renvalio.location.geo.GeoLocator
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity
import com.renvalio.location.ui.searchbox.LocationBoomCause.LOCATION_DISABLED
import com.renvalio.location.ui.searchbox.LocationBoomCause.LOCATION_FAILED
import com.renvalio.location.ui.searchbox.LocationBoomCause.LOCATION_RATIONALE
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.location.validation.ValidationResult
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import com.renvalio.utilities.system.SystemPromptLauncher

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class LocationViewModel internal constructor(private val geoLocator: GeoLocator,
                                                  private val locationOps: LocationOps,
                                                  private val recentSearchManager: RecentSearchManager,
                                                  private val sourceChecker: SuggestionSourceChecker,
                                                  private val tracker: LocationEventTracker,
                                                  private val coroutineContexts: CoroutineContexts) : BaseViewModel(), GeoLocator.Listener, LocationOps.PostcodeListener {

    /**
     * A SingleLiveEvent, so each navigation request is meant to be delivered once rather than
     * replayed to new observers.
     */
    val navigateToSerpLiveData = SingleLiveEvent<SerpNavigationResult>()
    internal val locateMeLiveData = MutableLiveData<BoomResult<LocationInputData, LocationBoomCause>>()

    /**
     * Key returned by findPostcode for the lookup in flight. Postcode callbacks carrying any other
     * key are stale and get dropped; cancelPendingLookups sets it back to null.
     */
    @VisibleForTesting
    var postcodeLookupKey: String? = null
    /**
     * Postcode found by the last successful geo lookup. It is cleared once the user edits the
     * input to different text.
     */
    @VisibleForTesting
    var geoLookupLocation: String? = null
    /**
     * Set when a search button press falls back to geolocation. onPostcodeReady then navigates on
     * its own; onLocationUnavailable clears it.
     */
    @VisibleForTesting
    var performSearchAfterLocationFound = false

    /**
     * Subscribing happens before the restore, so the callbacks are wired before the first state is
     * emitted.
     */
    init {
        geoLocator.subscribe(this)
        locationOps.subscribe(this)

        restoreLastEnteredLocation()
    }

    private fun navigateToPostcodeSerp(mostRecentSearch: RecentSearch?) {
        when (mostRecentSearch) {
            null -> tracker.trackEmptyAddressEntered()
            else -> {
                tracker.trackValidAddressEntered()
                navigateToSerp(postcode = mostRecentSearch.postcode)
            }
        }
    }

    private fun navigateToAddressSerp(mostRecentSearch: RecentSearch?) {
        when (mostRecentSearch) {
            null -> tracker.trackEmptyAddressEntered()
            else -> {
                tracker.trackValidAddressEntered()
                navigateToSerp(postcode = mostRecentSearch.postcode,
                        city = mostRecentSearch.city,
                        area = mostRecentSearch.adminArea,
                        street = mostRecentSearch.street,
                        building = mostRecentSearch.streetNumber,
                        latitude = mostRecentSearch.latitude,
                        longitude = mostRecentSearch.longitude)
            }
        }
    }

    /**
     * Builds the input state from a saved search according to the current source. Places mode uses
     * city, street and number; area mode uses only the city; postcode mode uses only the postcode.
     */
    private fun RecentSearch.toLocationInputData() = when(sourceChecker.getSource()) {
        GOOGLE_PLACES -> LocationInputData.create(city = city, street = street, building = streetNumber)
        AREA_SEARCH -> LocationInputData.create(text = city)
        POST_CODE -> LocationInputData.create(text = postcode)
    }

    internal fun navigateToSerp(postcode: String? = null,
                                city: String? = null,
                                area: String? = null,
                                street: String? = null,
                                building: String? = null,
                                latitude: Double = 0.0,
                                longitude: Double = 0.0,
                                inputExtra: String? = null) {

        // Every navigation goes through here, so a subclass that overrides
        // createSerpNavigationResult changes all of them.
        navigateToSerpLiveData.value = createSerpNavigationResult(postcode, city, area, street, building, latitude, longitude, inputExtra)
    }

    /**
     * A null postcode becomes an empty string. The other fields pass through as they are, and
     * coordinates default to 0.0 when the caller omits them.
     */
    internal open fun createSerpNavigationResult(postcode: String?,
                                                 city: String?,
                                                 area: String?,
                                                 street: String?,
                                                 building: String?,
                                                 latitude: Double,
                                                 longitude: Double,
                                                 inputExtra: String?): SerpNavigationResult =
            SerpNavigationResult(
                    postcode ?: "",
                    city,
                    area,
                    street,
                    building,
                    latitude,
                    longitude,
                    inputExtra)

    fun init(activity: Activity,
             safeGoogleApiClient: SafeGoogleApiClient,
             geoLocatorPermissionTool: GeoLocationPermissionTool,
             systemPromptLauncher: SystemPromptLauncher) {

        // Must run before findLocation or checkLocationAvailable, because it hands GeoLocator the
        // activity and the helpers it uses.
        geoLocator.init(activity, safeGoogleApiClient, geoLocatorPermissionTool, systemPromptLauncher)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Both handlers see every result. Each one checks the request code itself.
        geoLocator.handleActivityResult(requestCode, resultCode)
        handleChosenAddress(requestCode, resultCode)
    }

    override fun onCleared() {
        geoLocator.unsubscribe(this)
        locationOps.unsubscribe(this)

        super.onCleared()
    }

    /**
     * Emits loading before cancelling older lookups. Clearing postcodeLookupKey makes any late
     * result from a previous lookup fail the key check.
     */
    fun onGeoLookupButtonClicked() {
        tracker.trackPostCodeLocateMeStart()

        locateMeLiveData.value = BoomResult.loading()
        cancelPendingLookups()

        geoLocator.findLocation()
    }

    fun onInputViewTouch() {
        tracker.trackInputClicked()
    }

    /**
     * Only postcode mode turns a fix into a postcode lookup. In other modes the fix is ignored.
     */
    override fun onLocationReady(location: Location) {
        if (sourceChecker.getSource() != POST_CODE) {
            return
        }

        postcodeLookupKey = locationOps.findPostcode(location.latitude, location.longitude)
    }

    @SuppressLint("SwitchIntDef")
    override fun onLocationUnavailable(reason: Int) {
        // Clearing this flag stops a later postcode result from navigating automatically.
        performSearchAfterLocationFound = false

        tracker.trackPostCodeLocateMeError()

        // maps the reason codes reported by GeoLocator to an error cause
        locateMeLiveData.value = BoomResult.error(
                when (reason) {
                    GeoLocator.NOT_AVAILABLE_LOCATION_DISABLED -> LocationBoomCause.LOCATION_NOT_AVAILABLE
                    GeoLocator.NOT_AVAILABLE_LOCATION_SETTING_RESTRICTED -> LOCATION_DISABLED
                    GeoLocator.NOT_AVAILABLE_NEED_PERMISSION -> LocationBoomCause.LOCATION_NOT_AVAILABLE
                    GeoLocator.NOT_AVAILABLE_NEED_RATIONALE -> LOCATION_RATIONALE
                    else -> LocationBoomCause.LOCATION_FAILED
                })
    }

    /**
     * The key check drops failures from lookups that were cancelled or replaced. For example, if
     * the user types after pressing locate me, postcodeLookupKey becomes null, so the old key no
     * longer matches.
     */
    override fun onPostcodeNotFound(key: String?, error: Throwable?) {
        if (key != postcodeLookupKey) {
            return
        }

        locateMeLiveData.value = BoomResult.error(LOCATION_FAILED)
        tracker.trackPostCodeLocateMeError()
    }

    /**
     * On a matching key, the postcode is saved as the most recent search and shown in the input.
     * It navigates only if the search button started this lookup.
     */
    override fun onPostcodeReady(key: String?, location: String) {
        if (key != postcodeLookupKey) {
            return
        }

        recentSearchManager.saveMostRecentSearch(location)
        geoLookupLocation = location

        locateMeLiveData.value = BoomResult.success(LocationInputData.create(text = location))
        tracker.trackPostCodeLocateMeSuccess()

        if (performSearchAfterLocationFound) {
            performSearchAfterLocationFound = false

            navigateToSerp(postcode = location)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int) {
        geoLocator.handlePermissionsResult(requestCode)
    }

    /**
     * Reads the saved search asynchronously and then branches on the source. If none of the three
     * source checks matches, nothing happens.
     */
    internal open fun onSearchButtonClicked(validationResult: ValidationResult) {
        recentSearchManager.getMostRecentSearch(object : RecentSearchManager.GetMostRecentSearchListener {
            override fun onGetMostRecentSearch(recentSearch: RecentSearch?) {
                when {
                    sourceChecker.isPostcode() -> {
                        // This is tracked only when the validated input equals the saved postcode.
                        // The search itself proceeds either way.
                        if(recentSearch != null && validationResult.location == recentSearch.postcode) {
                            tracker.trackPostCodeUsedRecent()
                        }

                        postcodeSearch(validationResult)
                    }
                    sourceChecker.isGooglePlaces() -> navigateToAddressSerp(recentSearch)
                    sourceChecker.isAreaSearch() -> navigateToPostcodeSerp(recentSearch)
                }
            }
        })
    }

    /**
     * Typing cancels any lookup in flight, so a geo result can't overwrite what the user entered.
     */
    fun onSearchInputChanged(text: String) {
        cancelPendingLookups()
        locateMeLiveData.value = BoomResult.success(LocationInputData.create(text = text))

        val location = geoLookupLocation
        // For example, if the geo lookup filled in "AB1 2CD" and the user now types "AB1 2C", the
        // remembered location is cleared. Identical text keeps it.
        if (location != null && !location.equals(text)) {
            geoLookupLocation = null;
        }
    }

    /**
     * The branches are checked in order: valid input is saved and searched, empty input is only
     * tracked, input that isn't even partially valid may fall back to geolocation, and partially
     * valid input is tracked as invalid.
     */
    internal open fun postcodeSearch(validationResult: ValidationResult) {
        when {
            validationResult.isValid() -> {
                recentSearchManager.saveMostRecentSearch(validationResult.location)
                navigateToSerp(postcode = validationResult.location, inputExtra = validationResult.inputExtra)
            }

            validationResult.isEmpty() -> tracker.trackEmptyPostcode()

            !validationResult.isPartiallyValid() -> geoLocator.checkLocationAvailable(object: GeoLocator.LocationAvailabilityListener {
                override fun onLocationAvailability(availability: Int) {
                    // Availability codes at or below NOT_AVAILABLE_WARMING_UP_CLIENT start a
                    // locate-me lookup that navigates on success. Higher codes do nothing.
                    if (availability <= GeoLocator.NOT_AVAILABLE_WARMING_UP_CLIENT) {
                        performSearchAfterLocationFound = true
                        onGeoLookupButtonClicked()
                    }
                }
            })

            else -> tracker.trackInvalidPostCode()
        }
    }

    /**
     * Uses the synchronous getMostRecentSearch. A missing or empty saved search gives empty input
     * data instead of an error.
     */
    fun restoreLastEnteredLocation() {
        val mostRecentSearch: RecentSearch? = recentSearchManager.getMostRecentSearch()
        val locationInputData = if(mostRecentSearch == null || mostRecentSearch.isEmpty) LocationInputData.empty()
                                    else mostRecentSearch.toLocationInputData()

        locateMeLiveData.value = toSuccess(locationInputData)
    }

    private fun handleChosenAddress(requestCode: Int, resultCode: Int) {
        // 101 is the request code of the address chooser
        if (requestCode == ChooseAddressActivity.CHOOSE_ADDRESS_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Runs only for an OK result from the address chooser. It reads the search the chooser
            // saved, fills the input from it, and navigates with all of its address fields and
            // coordinates.
            launch {
                recentSearchAsync(recentSearchManager)?.also { search ->
                    locateMeLiveData.value = toSuccess(search.toLocationInputData())
                    navigateToSerp(postcode = search.postcode,
                            city = search.city,
                            area= search.adminArea,
                            street = search.street,
                            building = search.streetNumber,
                            latitude = search.latitude,
                            longitude = search.longitude)
                }
            }
        }
    }

    /**
     * Turns the callback-based getMostRecentSearch into a suspend call on the io context. The
     * coroutine resumes with whatever the listener passes, including null, and stays suspended if
     * the listener is never called.
     */
    internal suspend fun recentSearchAsync(recentSearchManager: RecentSearchManager) : RecentSearch? = withContext(coroutineContexts.io) {
        suspendCoroutine<RecentSearch?> {
            recentSearchManager.getMostRecentSearch { continuation -> it.resume(continuation) }
        }
    }

    /**
     * Cancels both the device location request and the postcode lookup for the current key. It
     * then forgets the key so that later callbacks are treated as stale.
     */
    private fun cancelPendingLookups() {
        geoLocator.cancel()
        locationOps.cancel(postcodeLookupKey)

        postcodeLookupKey = null
    }
}
