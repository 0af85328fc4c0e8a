package com.renvalio.location.geo;

import android.location.Location;

/**
 * Called after the location providers have been called.
 */
public interface GeoLocationProviderCallback {

    /**
     * Receives a location that has already passed the quality check.
     */
    void onSuccess(Location location);

    /**
     * Called when no good-enough location was found or the client was not connected.
     */
    void onFail();
}
