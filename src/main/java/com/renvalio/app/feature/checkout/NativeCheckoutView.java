package com.renvalio.app.feature.checkout;

/**
 * Host of the native checkout steps; a step moves on through its navigation.
 */
public interface NativeCheckoutView {

    Navigation getNavigation();

    interface Navigation {
        /**
         * Leaves native checkout for the web checkout's time entries step.
         */
        void goToTimeEntriesScreen();
    }
}
