/*
 * Drives a one-shot device location lookup through a fixed chain: reuse the cached location if the
 * quality checker accepts it, otherwise check the runtime permission, then the system location
 * settings, then ask the provider for a fresh fix. Outcomes reach callers through Listener
 * callbacks or through the suspending getLastKnownLocation wrapper. Steps that need the user's
 * answer pause the chain until the host forwards the result to handlePermissionsResult or
 * handleActivityResult. init must run before any other member, because every collaborator is
 * lateinit. Subscribed listeners live in one file-level set that all instances share.
 */
package com.renvalio.location.geo

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import androidx.annotation.VisibleForTesting
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.toError
import com.renvalio.error.model.toSuccess
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import com.renvalio.utilities.system.ActivitySystemPromptLauncher
import com.renvalio.utilities.system.SystemPromptLauncher
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

open class GeoLocator {

    interface Listener {

        fun onLocationReady(location: Location)

        /**
         * reason is one of the NOT_AVAILABLE_ constants of the companion object.
         */
        fun onLocationUnavailable(reason: Int)

    }

    /**
     * Reports whether a location could be had now, without starting a lookup.
     */
    interface LocationAvailabilityListener {
        fun onLocationAvailability(@LocationAvailability status: Int)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    lateinit var mGeoLocationQualityChecker: GeoLocationQualityChecker

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    lateinit var mGeoLocationProvider: GeoLocationProvider

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    lateinit var mGeoLocationSettingsResolver: GeoLocationSettingsResolver

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    lateinit var mSystemPromptLauncher: SystemPromptLauncher

    /**
     * Last fix stored by fetchLocation; findLocation and checkLocationAvailable answer at once
     * while the quality checker accepts it.
     */
    var location: Location? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    lateinit var mGeoLocationPermissionTool: GeoLocationPermissionTool

    companion object {

        /**
         * Request code for the settings resolution prompt; handleActivityResult acts only on this
         * code.
         */
        const val LOCATION_REQUEST_CODE = 1692

        /**
         * Wraps the activity in an ActivitySystemPromptLauncher and delegates to the four-argument
         * overload.
         */
        @JvmStatic
        @Deprecated("")
        fun createDefault(
                googleApiClient: SafeGoogleApiClient,
                activity: Activity,
                permissionTool: DefaultGeoLocationPermissionTool
        ): GeoLocator = createDefault(
                googleApiClient,
                activity,
                permissionTool,
                ActivitySystemPromptLauncher(activity))

        @JvmStatic
        fun createDefault(
                googleApiClient: SafeGoogleApiClient,
                activity: Activity,
                permissionTool: DefaultGeoLocationPermissionTool,
                systemPromptLauncher: SystemPromptLauncher
        ): GeoLocator = GeoLocator()
                .init(activity, googleApiClient, permissionTool, systemPromptLauncher)

        /**
         * Codes 0 and 1 appear only in availability checks; codes 2 to 6 are also passed as
         * reasons to onLocationUnavailable.
         */
        const val AVAILABLE_IMMEDIATELY = 0
        const val NOT_AVAILABLE_WARMING_UP_CLIENT = 1
        const val NOT_AVAILABLE_LOCATION_DISABLED = 2
        const val NOT_AVAILABLE_LOCATION_SETTING_RESTRICTED = 3
        const val NOT_AVAILABLE_NEED_PERMISSION = 4
        const val NOT_AVAILABLE_NEED_RATIONALE = 5
        const val NOT_AVAILABLE_REASON_UNKNOWN = 6

    }

    open val isFetchingLocation: Boolean
        get() = mGeoLocationProvider.isRunning()

    /**
     * Resumes the chain after the settings prompt: RESULT_OK goes straight to fetchLocation
     * without checking settings again, any other result reports NOT_AVAILABLE_LOCATION_DISABLED,
     * and other request codes are ignored.
     */
    open fun handleActivityResult(requestCode: Int, resultCode: Int) {

        when (requestCode) {

            LOCATION_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    fetchLocation()
                } else {
                    notifyLocationUnavailable(GeoLocator.NOT_AVAILABLE_LOCATION_DISABLED)
                }
            }

        }

    }

    /**
     * Resumes the chain after requestPermission: it ignores other request codes, forwards the
     * result to the permission tool, then reads hasLocationPermission again to either go on to the
     * settings check or report NOT_AVAILABLE_NEED_PERMISSION.
     */
    open fun handlePermissionsResult(requestCode: Int) {

        if (requestCode != GeoLocationPermissionTool.PERMISSION_REQUEST_CODE) return

        mGeoLocationPermissionTool.handlePermissionsResult(requestCode)

        if (mGeoLocationPermissionTool.hasLocationPermission()) {
            ensureLocationSettings()
        } else {
            notifyLocationUnavailable(GeoLocator.NOT_AVAILABLE_NEED_PERMISSION)
        }

    }

    /**
     * Only the provider is told to cancel; a pending settings check or prompt is left as it is.
     */
    open fun cancel() {
        mGeoLocationProvider.cancel()
    }

    fun init(
            activity: Activity,
            googleApiClient: SafeGoogleApiClient,
            geoLocatorPermissionTool: GeoLocationPermissionTool,
            systemPromptLauncher: SystemPromptLauncher
    ): GeoLocator {

        mGeoLocationQualityChecker = SimpleLocationQualityChecker()
        mGeoLocationProvider = GoogleApiClientLocationProvider(googleApiClient, mGeoLocationQualityChecker)

        // The settings resolver needs the request built by the provider, so this cast requires the
        // provider assigned just above to be a GoogleApiClientLocationProvider.
        val locationRequest = (mGeoLocationProvider as GoogleApiClientLocationProvider).createLocationRequest()
        mGeoLocationSettingsResolver = GoogleApiClientLocationSettingsResolver(activity, googleApiClient, locationRequest)

        mSystemPromptLauncher = systemPromptLauncher

        mGeoLocationPermissionTool = geoLocatorPermissionTool

        // Returns this so createDefault can chain construction and initialisation.
        return this
    }

    /**
     * Makes the same decisions as findLocation but only reports a LocationAvailability code; it
     * never requests permission, launches a prompt or fetches a fix.
     */
    open fun checkLocationAvailable(listener: LocationAvailabilityListener) {
        if (mGeoLocationQualityChecker.isLocationGoodEnough(location)) {
            listener.onLocationAvailability(GeoLocator.AVAILABLE_IMMEDIATELY)
        } else {
            if (!mGeoLocationPermissionTool.hasLocationPermission()) {
                if (mGeoLocationPermissionTool.isPermissionRationaleNeeded) {
                    listener.onLocationAvailability(GeoLocator.NOT_AVAILABLE_NEED_RATIONALE)
                } else {
                    listener.onLocationAvailability(GeoLocator.NOT_AVAILABLE_NEED_PERMISSION)
                }
            } else {
                // Held weakly so the pending settings check does not keep the listener reachable;
                // if it has been collected when the result arrives, nothing is reported.
                val listenerRef = WeakReference(listener)
                mGeoLocationSettingsResolver.checkLocationSettings(object : GeoLocationSettingsCallback {
                    override fun onResult(result: GeoLocationSettingsResult) {
                        listenerRef.get() ?: return
                        when {
                            // With settings enabled, provider state picks the code: a ready
                            // location wins over warming up, and neither gives
                            // NOT_AVAILABLE_REASON_UNKNOWN.
                            result.isEnabled ->
                                when {
                                    mGeoLocationProvider.isLocationAvailable ->
                                        listenerRef.get()?.onLocationAvailability(AVAILABLE_IMMEDIATELY)
                                    mGeoLocationProvider.isWarmingUp ->
                                        listenerRef.get()?.onLocationAvailability(NOT_AVAILABLE_WARMING_UP_CLIENT)
                                    else ->
                                        listenerRef.get()?.onLocationAvailability(NOT_AVAILABLE_REASON_UNKNOWN)
                                }
                            result.isSettingRestricted -> listenerRef.get()?.onLocationAvailability(NOT_AVAILABLE_LOCATION_SETTING_RESTRICTED)
                            else -> listenerRef.get()?.onLocationAvailability(NOT_AVAILABLE_LOCATION_DISABLED)
                        }
                    }
                })
            }
        }
    }

    /**
     * Results arrive only through subscribed listeners, either at once for a cached location or
     * later after permission or settings prompts.
     */
    open fun findLocation() {

        if (mGeoLocationQualityChecker.isLocationGoodEnough(location)) {
            notifyLocationReady()
        } else {
            if (mGeoLocationPermissionTool.hasLocationPermission()) {
                ensureLocationSettings()
                mGeoLocationPermissionTool.resetPermissionRationale()
            } else {
                if (mGeoLocationPermissionTool.isPermissionRationaleNeeded) {
                    // The permission is not requested again here once the user has denied it.
                    notifyLocationUnavailable(GeoLocator.NOT_AVAILABLE_NEED_RATIONALE)
                } else {
                    // The answer arrives through handlePermissionsResult, which continues the
                    // chain.
                    mGeoLocationPermissionTool.requestPermission()
                }
            }
        }

    }

    /**
     * Enabled settings lead to fetchLocation, and restricted settings end the chain. Otherwise the
     * resolution prompt is launched with LOCATION_REQUEST_CODE and the chain resumes in
     * handleActivityResult; if the launcher returns false, listeners get
     * NOT_AVAILABLE_REASON_UNKNOWN.
     */
    private fun ensureLocationSettings() {
        mGeoLocationSettingsResolver.checkLocationSettings(object : GeoLocationSettingsCallback {
            override fun onResult(result: GeoLocationSettingsResult) {
                if (result.isEnabled) {
                    fetchLocation()
                } else {
                    if (result.isSettingRestricted) {
                        notifyLocationUnavailable(NOT_AVAILABLE_LOCATION_SETTING_RESTRICTED)
                    } else {
                        if (!mSystemPromptLauncher.launch(result.resolution, LOCATION_REQUEST_CODE)) {
                            notifyLocationUnavailable(NOT_AVAILABLE_REASON_UNKNOWN)
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("MissingPermission")
    private fun fetchLocation() {
        mGeoLocationProvider.findLocation(object : GeoLocationProviderCallback {
            override fun onSuccess(location: Location) {
                // Stored before notifying, because notifyLocationReady reads the location
                // property.
                this@GeoLocator.location = location
                notifyLocationReady()
            }

            override fun onFail() {
                notifyLocationUnavailable(GeoLocator.NOT_AVAILABLE_REASON_UNKNOWN)
            }
        })
    }

    /**
     * Precondition: location must be non-null, since it is unwrapped with !! for each listener.
     */
    open fun notifyLocationReady() {
        // Iterate over a copy, listeners may unsubscribe themselves while being notified.
        mListeners.toList().forEach { it.onLocationReady(location!!) }
    }

    /**
     * Reaches listeners subscribed through any GeoLocator instance, since the set is shared.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun notifyLocationUnavailable(reason: Int) {
        mListeners.toList().forEach { it.onLocationUnavailable(reason) }
    }

    fun subscribe(listener: Listener) {
        mListeners.add(listener)
    }

    fun unsubscribe(listener: Listener) {
        mListeners.remove(listener)
    }

    /**
     * Bridges the listener flow to a coroutine. A one-shot listener is subscribed before
     * findLocation so that a synchronous result, such as a cached location, is not missed, and it
     * unsubscribes itself after resuming. Because the listener set is shared, a notification from
     * any instance resumes it.
     */
    open suspend fun getLastKnownLocation(): BoomResult<Location, LocationError> = suspendCancellableCoroutine { continuation ->
        val locatorListener: Listener = object : Listener {
            override fun onLocationReady(location: Location) {
                continuation.resume(location.toSuccess())
                unsubscribe(this)
            }

            override fun onLocationUnavailable(reason: Int) {
                continuation.resume(locationError(reason).toError())
                unsubscribe(this)
            }
        }

        subscribe(locatorListener)
        // Cancellation removes the listener so a later notification cannot resume a cancelled
        // continuation.
        continuation.invokeOnCancellation { unsubscribe(locatorListener) }
        findLocation()
    }
}

// Shared by every GeoLocator instance.
private val mListeners = mutableSetOf<GeoLocator.Listener>()
