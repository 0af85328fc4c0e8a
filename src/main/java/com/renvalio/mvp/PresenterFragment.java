package com.renvalio.mvp;

import android.app.Fragment;
import android.os.Bundle;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * To be extended by Fragment that would like to See their POJO Child populated by an common Presenter
 */
public abstract class PresenterFragment extends Fragment {
    PresenterManager presenterManager;
    private Bundle savedState;


    public abstract PresenterManager getPresenterManager();

    protected abstract void initPresenters();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is fetched in onCreate, so every later callback relies on it.
        presenterManager = getPresenterManager();
        savedState = savedInstanceState;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the running class name as the key, so every presenter whose key starts with it is
        // affected.
        presenterManager.destroy(getClass().getCanonicalName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterManager.saveInstanceState(outState);
    }

    @Override
    public void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
        // Register first, then restore, then start, so restored state is in place before the
        // presenter starts.
        initPresenters();
        presenterManager.restoreInstanceState(savedState);
        presenterManager.start(PresenterFragment.class.getCanonicalName());
        savedState = null;
    }

    @Override
    public void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
        presenterManager.stop(PresenterFragment.class.getCanonicalName());
    }
}
