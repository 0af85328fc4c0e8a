package com.renvalio.location.geo

/**
 * List of reasons that geolocation can fail
 */
sealed class LocationError {
    /**
     * Catch-all for failures that match none of the specific reasons below; it carries no cause.
     */
    object Unknown : LocationError()
    /**
     * Permanent permission denial
     */
    object NeedPermission : LocationError()

    /**
     * Temporary permission denial (must confirm rationale to the user)
     */
    object NeedPermissionRationale : LocationError()

    /**
     * Location client is warming up (transient)
     */
    object WarmingUpClient : LocationError()

    /**
     * Location services exist but is disabled
     */
    object LocationDisabled : LocationError()

    /**
     * Location services exist but is restricted
     */
    object LocationSettingRestricted : LocationError()

    /**
     * No immediate geolocation is available
     */
    object AvailableImmediately : LocationError()

    /**
     * Lookup failed outright; cause is the underlying exception when one exists and may be null.
     */
    class GeolocationNotFound(val cause: Throwable?) : LocationError()
}

/**
 * Maps a GeoLocator availability reason to its LocationError.
 */
fun locationError(@LocationAvailability reason: Int): LocationError = when (reason) {
    GeoLocator.AVAILABLE_IMMEDIATELY -> LocationError.AvailableImmediately
    GeoLocator.NOT_AVAILABLE_WARMING_UP_CLIENT -> LocationError.WarmingUpClient
    GeoLocator.NOT_AVAILABLE_LOCATION_DISABLED -> LocationError.LocationDisabled
    GeoLocator.NOT_AVAILABLE_LOCATION_SETTING_RESTRICTED -> LocationError.LocationSettingRestricted
    GeoLocator.NOT_AVAILABLE_NEED_PERMISSION -> LocationError.NeedPermission
    GeoLocator.NOT_AVAILABLE_NEED_RATIONALE -> LocationError.NeedPermissionRationale
    else -> LocationError.Unknown
}
