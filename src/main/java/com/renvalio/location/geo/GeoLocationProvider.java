package com.renvalio.location.geo;

/**
 * Interface representing a provider of geolocation, which may be used to talk to Google's play
 * services, Android's location services, etc
 */
public interface GeoLocationProvider {

    void cancel();

    /**
     * True while a find request is waiting for its callback.
     */
    boolean isRunning();

    /**
     * The callback gets exactly one onSuccess or onFail per request.
     */
    void findLocation(GeoLocationProviderCallback callback);

    boolean isLocationAvailable();

    /**
     * @return Whether the geolocation provider is ready for calls to findLocation()
     */
    boolean isWarmingUp();
}
