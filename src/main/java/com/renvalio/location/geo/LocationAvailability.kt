/*
 * Marks Int values, such as onLocationAvailability's status, as one of GeoLocator's seven status
 * codes so lint can check them; source retention keeps it out of compiled classes.
 */
package com.renvalio.location.geo

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@IntDef(
        GeoLocator.AVAILABLE_IMMEDIATELY,
        GeoLocator.NOT_AVAILABLE_WARMING_UP_CLIENT,
        GeoLocator.NOT_AVAILABLE_LOCATION_DISABLED,
        GeoLocator.NOT_AVAILABLE_LOCATION_SETTING_RESTRICTED,
        GeoLocator.NOT_AVAILABLE_NEED_PERMISSION,
        GeoLocator.NOT_AVAILABLE_NEED_RATIONALE,
        GeoLocator.NOT_AVAILABLE_REASON_UNKNOWN
)
annotation class LocationAvailability
