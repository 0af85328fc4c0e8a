package com.renvalio.app.ui.wizard;

import android.os.Bundle;

/**
 * Contract each wizard page fulfils; the index and state keys locate a page's slot and saved
 * bundle in its arguments.
 */
public interface IWizardPage {

    static final String ARG_PAGE_INDEX = "com.renvalio.app.ui.wizard.WizardPage.PAGE_INDEX";
    static final String ARG_PAGE_STATE = "com.renvalio.app.ui.wizard.WizardPage.PAGE_STATE";

    Bundle getActiveState();
    Bundle getPageState();
    int getPageStepIndex();
    boolean isValid();

    /**
     * Allows the page to perform some action on the page structure in preparation for performing the
     * "next" action without having to return to the user.
     *
     * @return true if the caller should call the normal next, false if no action should be
     * performed
     */
    boolean onNextButtonPressed();

    /**
     * True when changing this page's choice means later pages must be rebuilt.
     */
    boolean selectionInvalidatesSubsequentPages();

}
