/*
 * Collects the texts and listener for a ChainDialog through chained setters, then in show creates
 * the dialog, attaches the listener and displays it under TAG. ChainDialog.newInstance reads the
 * getters, so any field left unset reaches the dialog as null, and the dialog then uses a default
 * text or hides that element. show will not display a dialog with neither button title set; it
 * logs an error instead but still returns the created instance.
 */
package com.renvalio.location.ui.dialogs;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.renvalio.logging.Logger;

public class ChainDialogBuilder {

    public static final String TAG = ChainDialogBuilder.class.getCanonicalName();

    private CharSequence title;
    private CharSequence message;
    private CharSequence hintPostcode;
    private CharSequence primaryButtonActionTitle;
    private CharSequence secondaryButtonActionTitle;
    /**
     * Passed to the dialog only in show and never stored in the dialog's arguments.
     */
    private ChainDialogListener listener;

    public CharSequence getHintPostcode() {
        return hintPostcode;
    }

    public CharSequence getMessage() {
        return message;
    }

    public CharSequence getPrimaryButtonActionTitle() {
        return primaryButtonActionTitle;
    }

    public CharSequence getSecondaryButtonActionTitle() {
        return secondaryButtonActionTitle;
    }

    public CharSequence getTitle() {
        return title;
    }

    public ChainDialogBuilder setHintPostcode(@NonNull CharSequence hintPostcode) {
        this.hintPostcode = hintPostcode;
        return this;
    }

    public ChainDialogBuilder setMessage(@NonNull CharSequence message) {
        this.message = message;
        return this;
    }

    public ChainDialogBuilder setOnInputPostcodeListener(@NonNull ChainDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public ChainDialogBuilder setPrimaryButtonActionTitle(@NonNull CharSequence primaryButtonActionTitle) {
        this.primaryButtonActionTitle = primaryButtonActionTitle;
        return this;
    }

    public ChainDialogBuilder setSecondaryButtonActionTitle(@NonNull CharSequence secondaryButtonActionTitle) {
        this.secondaryButtonActionTitle = secondaryButtonActionTitle;
        return this;
    }

    public ChainDialogBuilder setTitle(@NonNull CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Example: after only setTitle and setPrimaryButtonActionTitle, the dialog is shown with one
     * button that submits the postcode; with no button titles nothing is shown, an error is logged
     * and the unshown dialog is returned.
     */
    public ChainDialog show(FragmentManager fragmentManager) {
        ChainDialog dialog = ChainDialog.newInstance(this);
        dialog.setChainDialogListener(listener);

        if (primaryButtonActionTitle == null && secondaryButtonActionTitle == null) {
            Logger.e(TAG, "Dialog wasn't shown. You need to add a PrimaryAction or SecondAction.");
        } else {
            dialog.show(fragmentManager, TAG);
        }

        return dialog;
    }
}
