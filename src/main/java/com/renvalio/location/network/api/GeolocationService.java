/*
 * Describes the geocode HTTP calls for Retrofit. Both methods are GETs to the same path and differ
 * only in the query they send: a free-text address or a latitude,longitude pair. Each returns an
 * RxJava Observable of the parsed result.
 */
package com.renvalio.location.network.api;

import com.renvalio.location.network.api.data.geolocator.GeolocatorResult;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

import rx.Observable;

public interface GeolocationService {

    String KEY = "key";
    String ADDRESS = "address";
    String LAT_LONG = "latlng";

    /**
     * Header name that the clients fill with their own referring URL on every request.
     */
    String REFERRER = "Referer";

    String GEOLOCATOR_ENDPOINT = "/geocode/json";

    @GET(GEOLOCATOR_ENDPOINT)
    Observable<GeolocatorResult> getPostcodeForAddress(@Header(REFERRER) String referer, // NON-NLS
                                                       @Query(ADDRESS) String address,
                                                       @Query(KEY) String key); // NON-NLS

    @GET(GEOLOCATOR_ENDPOINT)
    Observable<GeolocatorResult> getAddressFromLatLng(@Header(REFERRER) String referer, // NON-NLS
                                                      @Query(LAT_LONG) String latlng,
                                                      @Query(KEY) String key); // NON-NLS

}
