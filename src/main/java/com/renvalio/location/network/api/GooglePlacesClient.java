/*
 * Serves place lookups over Retrofit, sending a fixed referrer header and a session token from a
 * shared GooglePlacesSession with each request. Autocomplete runs synchronously and turns request
 * errors into a logged null. Details lookups are asynchronous: the listener is wrapped in a
 * GenericCallback and subscribed under the details operation name. The token is read with
 * getSession for predictions and with consumeSession for details.
 */
package com.renvalio.location.network.api;

import com.renvalio.location.autocomplete.network.GooglePlacesSession;
import com.renvalio.location.network.api.data.googleplaces.GooglePlacesResult;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.clients.retrofit.RetrofitClient;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.clients.retrofit.callbacks.GenericCallback;
import com.renvalio.utilities.api.subscription.Subscription;

import retrofit.RetrofitError;
import rx.Observable;

public class GooglePlacesClient extends RetrofitClient<GooglePlacesResult> implements GooglePlaces {

    private static final String logTag = "GooglePlacesClient";

    private GooglePlacesService googlePlacesService;
    private String referrer;
    private final GooglePlacesSession session;

    public GooglePlacesClient(GooglePlacesService service, RetrofitObservableStorage observableStorage,
                              String referrer, GooglePlacesSession session) {
        super(observableStorage);
        this.googlePlacesService = service;
        this.referrer = referrer;
        this.session = session;
    }


    @Override
    public GooglePlacesResult getAutocompletePredictions(String key, String input, String language, String types,
                                                         String components) {
        // Runs on the calling thread because the service method returns a plain result; a network
        // or HTTP failure arrives as RetrofitError.
        try {
            return googlePlacesService.getAutocompletePredictions(referrer,
                    key, input, language, types, components, session.getSession());
        } catch (RetrofitError e) {
            // The error is logged and swallowed, so callers must treat null as no predictions
            // rather than expect an exception.
            Logger.e(logTag, e);
            return null;
        }
    }

    @Override
    public Subscription getPlaceById(String apiKey,
                                     String placeId,
                                     GenericResponseCallback<GooglePlacesResult> listener) {
        GenericCallback<GooglePlacesResult> callback =
                new GenericCallback<>(OP_GOOGLE_PLACES_GET_PLACE_BY_ID, listener, mObservableStore);

        // The fields string asks the details endpoint for just address components, the formatted
        // and adr addresses, geometry, name and place id.
        Observable<GooglePlacesResult> observable =
                googlePlacesService.getPlaceById(referrer, apiKey, placeId,
                        session.consumeSession(),
                        "address_component,adr_address,formatted_address,geometry,name,place_id");

        return subscribeToObservable(OP_GOOGLE_PLACES_GET_PLACE_BY_ID, observable, callback);
    }

}
