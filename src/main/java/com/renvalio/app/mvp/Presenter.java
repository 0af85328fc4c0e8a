package com.renvalio.app.mvp;

import android.os.Bundle;

/**
 * Lifecycle contract driven by PresenterManager, which calls these methods in key registration
 * order.
 */
public interface Presenter<VIEW> {

    /**
     * Called once the Activity or Fragment controlling this Presenter
     * has been created
     */
    void create();

    /**
     * Called when the Presenter is no longer necessary (Activity or Fragment is
     * destroyed and will not be restored again)
     *
     * @param isFinishing will the Activity or Fragment controlling this
     *                    Presenter be finishing?
     */
    void destroy(boolean isFinishing);

    /**
     * Returns any data from Presenter needed to restore its current state
     * without rehydrating presenter itself.
     */
    Bundle getState();

    /**
     * Called when the Activity or Fragment controlling this Presenter
     * is paused
     */
    void pause();

    /**
     * Callback to restore the Presenter initial state
     */
    void restoreState(Bundle savedState);

    /**
     * Called after a call to super.onResume() on the Activity or Fragment
     * controlling this Presenter
     */
    void resume();

    /**
     * Called before the presenter is registered, so the view is present when create or resume
     * runs.
     */
    void setView(VIEW view);
}
