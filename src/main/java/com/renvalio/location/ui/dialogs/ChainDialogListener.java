/*
 * Receives ChainDialog outcomes: a validated postcode or a request for another screen.
 */
package com.renvalio.location.ui.dialogs;

public interface ChainDialogListener {

    void onInputPostcode(String postcode);

    void showPostcodeDialog();

    void showSeeSimilarRestaurants();
}
