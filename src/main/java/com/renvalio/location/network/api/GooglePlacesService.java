/*
 * Retrofit description of the two place endpoints. The autocomplete method has a plain return
 * type, so Retrofit executes it synchronously and reports failures as RetrofitError. The details
 * method returns an RxJava Observable. Both send the referrer as a Referer header, and the key and
 * session token as query parameters.
 */
package com.renvalio.location.network.api;

import com.renvalio.location.network.api.data.googleplaces.GooglePlacesResult;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

import rx.Observable;

public interface GooglePlacesService {

    String GET_AUTOCOMPLETE_PREDICTIONS = "/place/autocomplete/json";  // NON-NLS
    String GET_PLACE_BY_ID = "/place/details/json"; // NON-NLS

    /**
     * Header name; its value is the referrer string given to the client's constructor.
     */
    String REFERRER = "Referer"; // NON-NLS

    String KEY = "key"; // NON-NLS
    String INPUT = "input"; // NON-NLS
    String LANGUAGE = "language"; // NON-NLS
    String TYPES = "types"; // NON-NLS
    /**
     * Query keys. Retrofit leaves a null argument out of the URL, so optional values such as types
     * or components may be passed as null.
     */
    String PLACE_ID = "placeid";     // NON-NLS
    String SESSION_TOKEN = "sessiontoken";     // NON-NLS
    String FIELDS = "fields";     // NON-NLS
    String COMPONENTS = "components";     // NON-NLS

    @GET(GET_AUTOCOMPLETE_PREDICTIONS)
    GooglePlacesResult getAutocompletePredictions(@Header(REFERRER) String referrer,  // NON-NLS
                                                  @Query(KEY) String key,
                                                  @Query(INPUT) String input,
                                                  @Query(LANGUAGE) String language,
                                                  @Query(TYPES) String types,
                                                  @Query(COMPONENTS) String components,
                                                  @Query(SESSION_TOKEN) String sessionToken);

    @GET(GET_PLACE_BY_ID)
    Observable<GooglePlacesResult> getPlaceById(@Header(REFERRER) String referer,   // NON-NLS
                                                @Query(KEY) String key,
                                                @Query(PLACE_ID) String placeId,
                                                @Query(SESSION_TOKEN) String sessionToken,
                                                @Query(FIELDS) String fieldsToGet);
}
