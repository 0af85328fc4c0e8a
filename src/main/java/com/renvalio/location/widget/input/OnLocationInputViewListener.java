/*
 * Callbacks for a location input view's events: clicks and touches on the input, taps on the
 * search, geolocate, open-drawer and clear buttons, a long press on geolocate, and text changes.
 * NO_OP ignores every event.
 */
package com.renvalio.location.widget.input;

import android.view.View;

public interface OnLocationInputViewListener {

    /**
     * Shared listener with empty bodies that can be held in place of null, so callers can invoke
     * it without a null check.
     */
    OnLocationInputViewListener NO_OP = new OnLocationInputViewListener() {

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
    };

    void onInputViewClick(View view);

    void onInputViewTouch(View view);

    void onSearchButtonClick(View view);

    void onGeoLocateButtonClick(View view);

    void onGeoLocateButtonLongPress(View view);

    void onOpenDrawerButtonClicked(View view);

    void onClearButtonClick(View view);

    void onTextChanged(String text);
}
