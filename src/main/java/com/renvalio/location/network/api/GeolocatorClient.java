/*
 * Adapts the Retrofit geocode service to the callback-based Geolocator contract. Both methods
 * follow the same path. The caller's callback is wrapped in a GenericCallback tagged with an
 * operation name and the inherited observable store. The service is then asked for an Observable,
 * with the configured website URL sent as Referer. Finally both are handed to
 * subscribeToObservable under that same operation name.
 */
package com.renvalio.location.network.api;

import com.renvalio.configuration.DynamicConfig;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResult;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.clients.retrofit.RetrofitClient;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.renvalio.utilities.api.clients.retrofit.callbacks.GenericCallback;
import com.renvalio.utilities.api.subscription.Subscription;

import rx.Observable;

public class GeolocatorClient extends RetrofitClient<GeolocatorResult> implements Geolocator {

    private GeolocationService geolocationService;
    /**
     * Read once at construction, so this instance does not pick up later changes in the dynamic
     * config.
     */
    private String websiteUrl;

    public GeolocatorClient(GeolocationService service, RetrofitObservableStorage observableStorage,
                            DynamicConfig dynamicConfig) {
        super(observableStorage);
        this.geolocationService = service;
        this.websiteUrl = dynamicConfig.getWebsiteUrl();
    }

    @Override
    public Subscription getAddressFromLatLng(String latlng, GenericResponseCallback<GeolocatorResult> cb,
                                             String apiKey) {
        GenericCallback<GeolocatorResult> callback = new GenericCallback<>( // NON-NLS
                OP_GEOLOCATOR_GET_ADDRESS_FROM_LATLNG, cb, mObservableStore);
        // Argument order follows the service: referrer first, then the lat/lng string, then the
        // key.
        Observable<GeolocatorResult> observable = geolocationService.getAddressFromLatLng(websiteUrl,
                latlng, apiKey);
        return subscribeToObservable(OP_GEOLOCATOR_GET_ADDRESS_FROM_LATLNG, observable, callback);
    }

    @Override
    public Subscription getPostcodeForAddress(String address, GenericResponseCallback<GeolocatorResult> cb,
                                              String apiKey) {
        GenericCallback<GeolocatorResult> callback = new GenericCallback<>( // NON-NLS
                OP_GEOLOCATOR_GET_POSTCODE_FOR_ADDRESS, cb, mObservableStore);
        Observable<GeolocatorResult> observable = geolocationService.getPostcodeForAddress(websiteUrl,
                address, apiKey);
        // Uses the same constant as the callback above, so both are tagged with one operation.
        return subscribeToObservable(OP_GEOLOCATOR_GET_POSTCODE_FOR_ADDRESS, observable, callback);
    }
}
