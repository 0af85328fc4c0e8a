/*
 * Adapts a place-by-id response to the shared callback flow. On success it passes the response's
 * result plus whether its status string equals the OK status description; failure goes to the base
 * handler.
 */
package com.renvalio.location.ui.autocomplete;

import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.location.network.api.data.googleplaces.GooglePlacesResult;
import com.renvalio.utilities.api.GenericResponseCallback;

class GetPlaceByIdCallback extends GoogleApiCallback implements GenericResponseCallback<GooglePlacesResult> {

    GetPlaceByIdCallback(ChooseAddressFragment chooseAddressFragment, GeolocatorResultParser parser) {
        super(chooseAddressFragment, parser);
    }

    private boolean isStatusOk(GooglePlacesResult googlePlacesResult) {
        return googlePlacesResult.getStatus().equals(GooglePlacesResult.Status.OK.getStatusDescr());
    }

    @Override public void onSuccess(GooglePlacesResult googlePlacesResult) {
        // A result whose status is not OK still clears the fragment's request state in
        // handleResult, but it is not applied.
        super.handleResult(googlePlacesResult.getResult(), isStatusOk(googlePlacesResult));
    }

    @Override public void onFailure(Throwable e) {
        super.onFailure(e);
    }

}
