/*
 * Accepts a location only if it is non-null, less than five minutes old by wall clock, and
 * accurate to under 50 m.
 */
package com.renvalio.location.geo;

import android.location.Location;

import java.util.concurrent.TimeUnit;

class SimpleLocationQualityChecker implements GeoLocationQualityChecker {

    private static final long MAX_LOCATION_AGE_MILLIS = TimeUnit.MINUTES.toMillis(5);

    @Override
    public boolean isLocationGoodEnough(Location location) {
        // Both bounds are strict: a fix 4 minutes old with 30 m accuracy passes, while one with
        // exactly 50 m accuracy, or 6 minutes old, fails.
        return location != null
                && System.currentTimeMillis() - location.getTime() < MAX_LOCATION_AGE_MILLIS
                && location.getAccuracy() < 50f;
    }
}
