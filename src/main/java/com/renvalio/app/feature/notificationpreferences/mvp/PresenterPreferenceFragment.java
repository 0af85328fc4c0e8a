/*
 * A base preference fragment that ties its presenters' lifecycle to its own. Subclasses register
 * presenters in initPresenters through initPresenter. The injected PresenterManager then restores,
 * creates, starts, stops, saves and destroys them as the fragment's callbacks run. Dependencies
 * come from a Dagger component built from the fragment component, unless one was set earlier with
 * setPresenterFragmentComponent.
 */
package com.renvalio.app.feature.notificationpreferences.mvp;

import android.os.Bundle;

import com.renvalio.app.di.DaggerPresenterFragmentComponent;
import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.di.PresenterManagerModule;
import com.renvalio.app.feature.mvp.view.MvpView;
import com.renvalio.app.feature.notificationpreferences.RxPreferenceFragment;
import com.renvalio.app.mvp.Presenter;
import com.renvalio.app.mvp.PresenterManager;

import javax.inject.Inject;

/**
 * Base preference fragment whose presenters are managed by a {@link PresenterManager}.
 */

public abstract class PresenterPreferenceFragment extends RxPreferenceFragment
{
	private JEPresenterFragmentComponent presenterFragmentComponent;

	@Inject
	PresenterManager presenterManager;

    protected void initViews() {
	}

	public JEPresenterFragmentComponent getPresenterFragmentComponent() {
		return presenterFragmentComponent;
	}

	public PresenterManager getPresenterManager() {
		return presenterManager;
	}

	protected abstract void initPresenters();

	/**
	 * The view is attached before the presenter is registered under key, the name the manager uses
	 * for that presenter.
	 */
	public <V extends MvpView> void initPresenter(Presenter<V> presenter, V view, String key) {
		presenter.setView(view);
		presenterManager.registerPresenter(key, presenter);
	}

	@Override
	protected void injectDependencies() {
		// A component set earlier through the setter is kept, and only a missing one is built
		// here.
		if (presenterFragmentComponent == null) {
			presenterFragmentComponent = DaggerPresenterFragmentComponent.builder()
					.jEFragmentComponent(getFragmentComponent())
					.presenterManagerModule(new PresenterManagerModule())
					.build();
		}

		presenterFragmentComponent.inject(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Views and presenters are set up before restoreInstanceState and create, so the manager
		// already holds every presenter when its saved state is restored.
		initViews();
		initPresenters();

		presenterManager.restoreInstanceState(savedInstanceState);
		presenterManager.create();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Presenters are not destroyed while the activity is only being recreated for a
		// configuration change. isFinishing tells the manager whether the activity is going away
		// for good.
		if (!getActivity().isChangingConfigurations()) {
			presenterManager.destroy(getActivity().isFinishing());
		}
	}

	@Override
	public void onPause() {
		// Presenters are stopped before the fragment pauses and started only after it has resumed.
		presenterManager.stop();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		presenterManager.start();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		presenterManager.saveInstanceState(outState);
	}

    public void setPresenterFragmentComponent(JEPresenterFragmentComponent presenterFragmentComponent) {
	    this.presenterFragmentComponent = presenterFragmentComponent;
    }
}
