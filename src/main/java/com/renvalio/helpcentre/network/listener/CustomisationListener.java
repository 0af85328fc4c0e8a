package com.renvalio.helpcentre.network.listener;

import com.renvalio.helpcentre.model.consumerhelp.Customisation;

/**
 * Receives the result of a customisation request.
 */
public interface CustomisationListener {

    void onCustomisationLoaded(Customisation customisation);

    /**
     * Carries no cause; callers learn only that loading failed.
     */
    void onCustomisationError();
}
