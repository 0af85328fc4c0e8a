package com.renvalio.app.mvp;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.LinkedHashMap;

/**
 * A manager that will take care of keeping the state of all presenters when the
 * activity is restarted.
 */
public class PresenterManager {

    // data
    private LinkedHashMap<String, Presenter> presenters = new LinkedHashMap<>();
    /**
     * True between start and stop, so presenters registered in that window are resumed as soon as
     * they are registered.
     */
    private boolean started;

    /** Callbacks **/

    public void create() {
        // Runs in registration order because the map is a LinkedHashMap.
        for (Presenter presenter : presenters.values()) {
            presenter.create();
        }
    }

    public void destroy(boolean isFinishing) {
        // Destroying a BasePresenter twice throws, which the clear below prevents after a
        // completed pass.
        for (Presenter presenter : presenters.values()) {
            presenter.destroy(isFinishing);
        }
        // Cleared only after every presenter has been destroyed; if one throws, the rest stay
        // registered.
        presenters.clear();
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Register a Presenter with the PresenterManager
     */
    public PresenterManager registerPresenter(String key, Presenter presenter) {
        // An empty or null key is rejected because it is used as the bundle key when saving state.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("The key cannot be null or empty");
        }
        if (presenter == null) {
            throw new NullPointerException("The presenter cannot be null");
        }

        // Putting an existing key again replaces the presenter and keeps its original position in
        // the iteration order.
        presenters.put(key, presenter);

        if (started) {
            startPresenter(presenter);
        }

        return this;
    }

    /**
     * Restore the state of registered presenters
     *
     * @param savedInstanceState the saved state of the bundle
     */
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        // Only registered keys are read, so any saved entry without a matching presenter is
        // ignored.
        for (String key : presenters.keySet()) {
            Presenter presenter = presenters.get(key);
            Bundle savedState = savedInstanceState.getBundle(key);
            if (savedState != null) {
                presenter.restoreState(savedState);
            }
        }
    }

    /**
     * Save the state of registered presenters
     *
     * @param outState the output bundle
     */
    public void saveInstanceState(Bundle outState) {
        for (String key : presenters.keySet()) {
            Presenter presenter = presenters.get(key);
            Bundle state = presenter.getState();
            // A null state writes nothing, so restoreState is not called for that key later.
            if (state != null) {
                outState.putBundle(key, state);
            }
        }
    }

    /**
     * Call this method as soon as the activity is started so the registered
     * presenters will begin to operate their views.
     */
    public void start() {
        // The flag is set first so registrations made during a resume callback are resumed as
        // well.
        started = true;

        for (Presenter presenter : presenters.values()) {
            startPresenter(presenter);
        }
    }

    /**
     * Called from the default implementation of {@link #start()} for each
     * presenter to activate their views. Override to provide custom Presenter
     * initialization.
     *
     * @param presenter the presenter instance to prepare.
     */
    @SuppressWarnings("WeakerAccess")
    protected void startPresenter(final Presenter presenter) {
        presenter.resume();
    }

    /**
     * Stop all registered presenters to deactivate their views (no more
     * updates/ no more inputs).
     */
    public void stop() {
        for (Presenter presenter : presenters.values()) {
            stopPresenter(presenter);
        }

        // The flag is cleared after pausing, so a presenter registered during a pause callback is
        // resumed.
        started = false;
    }

    /**
     * Called from the default implementation of {@link #stop()} for each
     * presenter to deactivate their views. Override to provide custom Presenter
     * disabling.
     *
     * @param presenter the presenter instance to prepare.
     */
    @SuppressWarnings("WeakerAccess")
    protected void stopPresenter(final Presenter presenter) {
        presenter.pause();
    }

    /** Management **/

    public PresenterManager unregisterPresenter(String key) {
        // Removes the presenter without pausing or destroying it; an unknown key does nothing.
        presenters.remove(key);
        return this;
    }
}
