/*
 * Handles responses for lookups started by the address fragment. Each outcome first clears the
 * fragment's pending place id, location and address and turns off its in-progress flag, then
 * either applies a parsed address or shows a network-error toast. The fragment is held only
 * through a WeakReference, so if it has been collected before the response arrives, nothing
 * happens at all.
 */
package com.renvalio.location.ui.autocomplete;

import android.widget.Toast;

import com.renvalio.location.R;
import com.renvalio.location.data.autocomplete.RestaurantAddress;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.location.network.api.data.geolocator.Result;

import java.lang.ref.WeakReference;

abstract class GoogleApiCallback {

    private WeakReference<ChooseAddressFragment> fragmentRef;
    private GeolocatorResultParser parser;

    GoogleApiCallback(ChooseAddressFragment chooseAddressFragment, GeolocatorResultParser parser) {
        this.fragmentRef = new WeakReference<>(chooseAddressFragment);
        this.parser = parser;
    }

    /**
     * A null result or a non-OK status still resets the request state, so the in-progress flag is
     * cleared even when no address is applied.
     */
    protected void handleResult(Result result, boolean bStatusOk) {
        final ChooseAddressFragment chooseAddressFragment = fragmentRef.get();
        if (chooseAddressFragment != null){
            resetRequestState(chooseAddressFragment);
            if (result != null && bStatusOk){
                applyGeolocatorResult(chooseAddressFragment, result);
            }
        }
    }

    protected void onFailure(Throwable throwable) {
        final ChooseAddressFragment chooseAddressFragment = fragmentRef.get();
        if (chooseAddressFragment != null){
            resetRequestState(chooseAddressFragment);
            Toast.makeText(chooseAddressFragment.getContext(), R.string.toast_network_error, Toast.LENGTH_LONG).show();
        }
    }

    private void resetRequestState(final ChooseAddressFragment chooseAddressFragment) {
        chooseAddressFragment.mRequestPlaceId = null;
        chooseAddressFragment.mRequestLocation = null;
        chooseAddressFragment.mRequestAddress = null;
        chooseAddressFragment.setSearchInProgress(false);
    }

    /**
     * Order matters here: the tracking event is recorded and the parsed address is stored on the
     * fragment before displayAddressAndFindRestaurants is called.
     */
    private void applyGeolocatorResult(ChooseAddressFragment chooseAddressFragment, Result result) {
        RestaurantAddress address = parser.parseGeolocatorResult(result);
        chooseAddressFragment.locationEventTracker.trackAutoCompleteLocateMe();
        setAddress(chooseAddressFragment, address);
        chooseAddressFragment.displayAddressAndFindRestaurants();
    }

    /**
     * Subclasses may override this; the base version just overwrites the fragment's mAddress with
     * the parsed value.
     */
    protected void setAddress(ChooseAddressFragment chooseAddressFragment, RestaurantAddress mAddress) {
        chooseAddressFragment.mAddress = mAddress;
    }

}
