package com.renvalio.location;

/**
 * An interface defining all of the Geolocation services required within the app.
 * The semantics of the result returned by {@link #findGeolocation(String)}} differ from the result returned by
 * {@link #findGeolocationAndLocality(double, double)}.
 *
 * The first call resolves an address or location name into geolocation data, such as latitude and longitude -
 * and depending on the implementation, zero, one or many postcodes - all of which should represent the same place
 * on a map.
 *
 * The second call takes coordinates and resolves them into an address or a suburb and postcode(s) -
 * all of which are representative of the area around the coordinates, but geographic precision is not guaranteed.
 */
public interface LocationFinder {

    /**
     * Finds geolocation information based on a place name, address or postcode.
     *
     * Implementations should provide detailed results wherever possible.
     *
     * @param locationName a place name, address or postcode
     * @return a {@link LocationResult} containing geolocation data
     * @throws NotFoundException if no results can be found for {@code locationName}
     */
    LocationResult findGeolocation(String locationName) throws NotFoundException;

    /**
     * Finds geolocation information based on geographic coordinates.
     *
     * Implementations should provide detailed results wherever possible.
     *
     * @return a {@link LocationResult} containing geolocation data, with inexact precision
     * @throws NotFoundException if no results can be found for { latitude, longitude }
     */
    LocationResult findGeolocationAndLocality(double latitude, double longitude) throws NotFoundException;

    /**
     * Finds the postcode associated with the specified latitude and longitude.
     *
     * @return a {@link LocationResult} containing the postcode associated with {@code latitude} and {@code longitude}
     * @throws NotFoundException if no results can be found for { latitude, longitude }
     */
    LocationResult findPostcode(double latitude, double longitude) throws NotFoundException;

    /**
     * Either a success with coordinates, or an error with NaN coordinates and null text fields;
     * check isOk() before reading values.
     */
    class LocationResult {
        public final double latitude;
        public final double longitude;
        public final String postcode;
        public final String cityOrSuburb;

        public final Throwable error;

        /**
         * Creates a LocationResult with the specified coordinates
         * @param postcode any postcode(s) associated with the geolocation
         * @param cityOrSuburb any suburb or city associated with the geolocation
         */
        public LocationResult(double latitude, double longitude, String postcode, String cityOrSuburb) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.postcode = postcode;
            this.cityOrSuburb = cityOrSuburb;
            this.error = null;
        }

        /**
         * Returns true if this LocationResult is valid, i.e. is not created as the result
         * of an error condition
         */
        public boolean isOk() {
            return error == null;
        }

        /**
         * Creates a LocationResult to be returned in an error condition
         */
        public LocationResult(Throwable error) {
            // NaN marks the coordinates as absent, so they must not be compared with ==.
            this.error = error;
            this.latitude = Double.NaN;
            this.longitude = Double.NaN;
            this.postcode = null;
            this.cityOrSuburb = null;
        }
    }

    /**
     * Checked exception for a failed lookup; it wraps the geocoder's IOException when there was
     * one.
     */
    class NotFoundException extends Exception {
        public NotFoundException(Throwable e) {
            super(e);
        }

        public NotFoundException() {
            super("Location not found");
        }
    }
}
