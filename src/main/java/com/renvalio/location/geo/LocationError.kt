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
