/*
 * Base Activity for the presenter layer. Dagger injects a PresenterManager through a component
 * that is built on first use. Each lifecycle callback forwards to that manager, which passes the
 * call on to the presenters registered by initPresenters. Saving and restoring state also go
 * through the manager, keyed per presenter.
 */
package com.renvalio.app.mvp;

import android.os.Bundle;

import com.renvalio.app.di.DaggerPresenterActivityComponent;
import com.renvalio.app.di.JEPresenterActivityComponent;
import com.renvalio.app.di.PresenterManagerModule;
import com.renvalio.app.ui.base.JEActivity;

import javax.inject.Inject;

/**
 * A base Activity that will take care of hooking up the presenter and views.
 */
public abstract class PresenterActivity extends JEActivity {

    /** Libraries and Data **/
    @Inject
    PresenterManager presenterManager;
    private JEPresenterActivityComponent presenterActivityComponent;

    public JEPresenterActivityComponent getPresenterActivityComponent() {
        return presenterActivityComponent;
    }

    public PresenterManager getPresenterManager() {
        return presenterManager;
    }

    @Override
    protected void injectDependencies() {
        // The component is built only if none was set through setPresenterActivityComponent, so a
        // component supplied beforehand is used as is.
        if (presenterActivityComponent == null) {
            presenterActivityComponent = DaggerPresenterActivityComponent.builder()
                    .jEActivityComponent(getActivityComponent())
                    .presenterManagerModule(new PresenterManagerModule()).build();
        }
        presenterActivityComponent.inject(this);
    }

    /** Lifecycle Callbacks **/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters must be registered before restoring, because the manager restores only keys
        // already registered. A presenter saved under "list" but registered after this line would
        // miss its Bundle.
        initPresenters();
        presenterManager.restoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // During a configuration change the manager and its presenters are left intact. Otherwise
        // destroy is called on each presenter and the registry is then emptied.
        if (!isChangingConfigurations()) {
            presenterManager.destroy(isFinishing());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenterManager.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenterManager.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterManager.saveInstanceState(outState);
    }

    /** Activity Contract **/

    /**
     * Called from the <b>onCreate</b> method of this Activity to initialize the
     * presenter objects that the Activity will need.
     */
    protected abstract void initPresenters();

    public void setPresenterActivityComponent(JEPresenterActivityComponent presenterActivityComponent) {
        this.presenterActivityComponent = presenterActivityComponent;
    }
}
