/*
 * Contract for place lookups. Autocomplete predictions are returned directly to the caller, while
 * a place-details lookup runs through a callback and hands back a Subscription.
 */
package com.renvalio.location.network.api;

import com.renvalio.location.network.api.data.googleplaces.GooglePlacesResult;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.subscription.Subscription;

public interface GooglePlaces {

    String OP_GOOGLE_PLACES_GET_PLACE_BY_ID = "op_google_places_get_place_by_id";

    /**
     * Blocking call; the client in this package returns null here when the request fails.
     */
    GooglePlacesResult getAutocompletePredictions(String key,
                                                  String input,
                                                  String language,
                                                  String types,
                                                  String components);

    Subscription getPlaceById(String apiKey,
                              String placeId,
                              GenericResponseCallback<GooglePlacesResult> cb);

}
