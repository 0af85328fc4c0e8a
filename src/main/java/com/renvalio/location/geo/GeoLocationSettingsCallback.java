package com.renvalio.location.geo;

/**
 * A callback Interface to receive the result of the geolocation settings being resolved
 */
public interface GeoLocationSettingsCallback {

    /**
     * Receives the outcome of a single settings check.
     */
    void onResult(GeoLocationSettingsResult result);
}
