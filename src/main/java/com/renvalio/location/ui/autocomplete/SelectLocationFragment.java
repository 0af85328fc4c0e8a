package com.renvalio.location.ui.autocomplete;

import android.content.Context;

import com.renvalio.location.ComponentOwner;
import com.renvalio.location.di.LocationComponent;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * The address chooser of the multi-location flow: place details are read with the Google Places
 * parser, which also knows postal towns and premises.
 */
public class SelectLocationFragment extends ChooseAddressFragment {

    @Inject GooglePlacesApiResultParser parser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((LocationComponent) ((ComponentOwner) getActivity()).getComponent()).inject(this);
    }

    @NotNull
    @Override
    GetPlaceByIdCallback createGooglePlacesApiCallback() {
        // parser is injected in onAttach, so this needs an attached fragment.
        return new GetPlaceByIdCallback(this, parser);
    }
}
