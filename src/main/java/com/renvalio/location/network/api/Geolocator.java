/*
 * Callback-style contract for the two geocode lookups. Each takes the query, a response callback
 * and an API key, and returns a Subscription handle for the running request.
 */
package com.renvalio.location.network.api;

import com.renvalio.location.network.api.data.geolocator.GeolocatorResult;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.subscription.Subscription;

public interface Geolocator {

    /**
     * Operation names that identify each lookup to the callback and subscription machinery in
     * implementations.
     */
    String OP_GEOLOCATOR_GET_POSTCODE_FOR_ADDRESS = "op_geolocator_get_postcode_for_address";
    String OP_GEOLOCATOR_GET_ADDRESS_FROM_LATLNG = "op_geolocator_get_address_from_latlng";

    Subscription getPostcodeForAddress(String address,
                                       GenericResponseCallback<GeolocatorResult> cb,
                                       String key);

    Subscription getAddressFromLatLng(String latlng,
                                      GenericResponseCallback<GeolocatorResult> cb,
                                      String key);

}
