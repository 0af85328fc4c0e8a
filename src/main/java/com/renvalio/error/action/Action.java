package com.renvalio.error.action;

import androidx.annotation.StringRes;

/**
 * Construct the action button inside the default error view, link the clik without specifying a real view
 * from the hosting application
 */
public interface Action {

    /**
     * The literal user-readable label for this action which will be displayed as the button label.
     *
     * @return the label String resource id
     */
    @StringRes
    int getLabelId();

    /**
     * The action handler for the default error processed when button clicked
     */
    interface Listener {

        /**
         * Listener that does nothing when clicked
         */
        Listener DEFAULT = new Listener() {
            // do nothing
            @Override
            public void onClick(Action action) {
            }
        };

        /**
         * This method is called when one of the actions is clicked
         *
         * @param action The action clicked
         */
        void onClick(Action action);
    }
}
