package com.renvalio.location.geo;

/**
 * This class is responsible for telling us whether or not the user's phone is in a state where
 * it will (and can) give use their location (by prompting the user if necessary)
 */
public interface GeoLocationSettingsResolver {

    /**
     * The callback is invoked once, either synchronously or later.
     */
    void checkLocationSettings(GeoLocationSettingsCallback callback);
}
