package com.renvalio.app.mvp;

import android.os.Bundle;

import com.renvalio.app.di.DaggerPresenterFragmentComponent;
import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.di.PresenterManagerModule;
import com.renvalio.app.feature.mvp.view.MvpView;
import com.renvalio.app.ui.base.JEFragment;

import javax.inject.Inject;

/**
 * A base Fragment that will take care of hooking up the presenter and views.
 */
public abstract class PresenterFragment extends JEFragment {

    /** Libraries and Data **/
    @Inject
    PresenterManager presenterManager;
    /**
     * Built lazily on first injection and reused afterwards; it can also be supplied through the
     * setter, which skips the build.
     */
    private JEPresenterFragmentComponent presenterFragmentComponent;

    public JEPresenterFragmentComponent getPresenterFragmentComponent() {
        return presenterFragmentComponent;
    }

    public PresenterManager getPresenterManager() {
        return presenterManager;
    }

    /**
     * Initializes a Presenter with a View and registers it under the given key.
     */
    public <V extends MvpView> void initPresenter(Presenter<V> presenter, V view, String key) {
        // The view is set before registering, because registering while started resumes the
        // presenter straight away.
        presenter.setView(view);
        // Reusing a key replaces the earlier presenter without destroying it.
        presenterManager.registerPresenter(key, presenter);
    }

    @Override
    protected void injectDependencies() {
        // Only builds when nothing was set, so a component passed in through
        // setPresenterFragmentComponent takes precedence.
        if (presenterFragmentComponent == null) {
            presenterFragmentComponent = DaggerPresenterFragmentComponent.builder()
                    .jEFragmentComponent(getFragmentComponent())
                    .presenterManagerModule(new PresenterManagerModule()).build();
        }
        presenterFragmentComponent.inject(this);
    }

    /** Lifecycle Callbacks **/

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are set up before presenters are created, so initPresenter can bind presenters to
        // views that already exist.
        initViews();
        initPresenters();
        // Saved state is restored before create, so presenters see their restored state when
        // create runs.
        presenterManager.restoreInstanceState(savedInstanceState);
        presenterManager.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenters are kept across configuration changes
        if (!getActivity().isChangingConfigurations()) {
            presenterManager.destroy(getActivity().isFinishing());
        }
    }

    @Override
    public void onPause() {
        // Presenters are paused before the superclass onPause, the reverse of onResume, so views
        // stop taking updates first.
        presenterManager.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, as the resume contract requires.
        presenterManager.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Presenter state goes into the same bundle as the fragment's own state, keyed by
        // presenter key, so keys must not clash with other entries.
        super.onSaveInstanceState(outState);
        presenterManager.saveInstanceState(outState);
    }

    /** Fragment Interface **/

    /**
     * Called from the <b>onActivityCreated</b> method of this Fragment to initialize the
     * presenter objects that the Fragment will need to interact with.
     */
    protected abstract void initPresenters();

    /**
     * Empty by default; runs before initPresenters.
     */
    protected void initViews() {
        // this is just a HOOK for subclasses
    }


    /**
     * Must be called before injectDependencies runs, or the component built there is used instead.
     */
    public void setPresenterFragmentComponent(JEPresenterFragmentComponent presenterFragmentComponent) {
        this.presenterFragmentComponent = presenterFragmentComponent;
    }
}
