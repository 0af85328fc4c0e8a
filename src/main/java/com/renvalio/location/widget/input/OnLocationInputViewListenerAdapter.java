/*
 * Implements every OnLocationInputViewListener callback as an empty method, so a subclass
 * overrides only the events it handles; unlike the interface's NO_OP constant, it can be extended.
 */
package com.renvalio.location.widget.input;

import android.view.View;

public class OnLocationInputViewListenerAdapter implements OnLocationInputViewListener {

    @Override
    public void onInputViewClick(View view) {

    }

    @Override
    public void onInputViewTouch(View view) {

    }

    @Override
    public void onSearchButtonClick(View view) {

    }

    @Override
    public void onGeoLocateButtonClick(View view) {

    }

    @Override
    public void onGeoLocateButtonLongPress(View view) {

    }

    @Override
    public void onOpenDrawerButtonClicked(View view) {

    }

    @Override
    public void onClearButtonClick(View view) {

    }

    @Override
    public void onTextChanged(String text) {

    }
}
