/*
 * Receives the outcome of an EnsurePostcodeDialog: an accepted postcode, a cancellation or the
 * negative button.
 */
package com.renvalio.location.ui.dialogs;

public interface EnsurePostcodeDialogListener {

    void onEnsurePostcodeDialogPositiveAction(String postcode);

    void onEnsurePostcodeDialogCancelAction();

    void onEnsurePostcodeDialogNegativeAction();
}
