package com.renvalio.app.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Base implementation of Presenter class.
 * @param <VIEW> the type of the View of this presenter
 */
public abstract class BasePresenter<VIEW> implements Presenter<VIEW> {
    /**
     * Set once by destroy and never cleared, so a presenter instance cannot be reused after it is
     * destroyed.
     */
    private boolean destroyed = false;
    private VIEW view;

    @Override
    public void create() {
        // this is just a HOOK for subclasses
    }

    @Override
    public void destroy(boolean isFinishing) {
        // A second destroy call throws instead of being ignored, so callers must destroy each
        // presenter exactly once.
        ensureNotDestroyed();
        destroyed = true;
    }

    /**
     * Throws once destroyed; before setView is called this returns null.
     */
    public VIEW getView() {
        ensureNotDestroyed();
        return view;
    }

    @Override
    public Bundle getState() {
        // return null implies empty State
        return null;
    }

    @Override
    public void pause() {
        ensureNotDestroyed();
    }

    @Override
    public void restoreState(Bundle savedState) {
        // this is just a HOOK for subclasses
    }

    @Override
    public void setView(@NonNull VIEW view) {
        ensureNotDestroyed();
        this.view = view;
    }

    /**
     * Guards destroy, pause, setView and getView; create, resume, getState and restoreState are
     * not checked here.
     */
    private void ensureNotDestroyed() {
        if (destroyed) {
            throw new RuntimeException("trying to call a method on a destroyed Presenter");
        }
    }
}
