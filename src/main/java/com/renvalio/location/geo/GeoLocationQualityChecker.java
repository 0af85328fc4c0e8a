package com.renvalio.location.geo;

import android.location.Location;

/**
 * Interface for arbitrators on whether given locations are good enough for our purposes.
 */
public interface GeoLocationQualityChecker {

    /**
     * @param location The location to check
     * @return True if the given location is good enough for our purposes.
     */
    boolean isLocationGoodEnough(Location location);
}
