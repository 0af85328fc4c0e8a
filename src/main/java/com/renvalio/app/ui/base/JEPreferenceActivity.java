/*
 * Base preference screen that builds a dependency component from the application's component, an
 * activity module and a Google API services module, then has subclasses inject themselves in
 * onCreate. Icepick writes fields into the outgoing bundle and restores them after injection when
 * the activity is recreated. Each lifecycle and touch override reports the call to
 * InstrumentationCallbacks before passing it to the superclass.
 */
package com.renvalio.app.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MotionEvent;

import com.appdynamics.eumagent.runtime.BuildInfo;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.di.DaggerActivityComponent;
import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.di.JEActivityModule;
import com.renvalio.app.module.GoogleApiServicesModule;
import com.renvalio.logging.Logger;

import icepick.Icepick;

/**
 * An extended {@link PreferenceActivity} implementing basic functionality to be used app-wide.
 */
public abstract class JEPreferenceActivity extends PreferenceActivity {

	static {
		// Sets a build id flag on BuildInfo once, when the class loads; any Throwable is
		// swallowed, so this block never makes class initialization fail.
		try {
			if (!BuildInfo.appdynamicsGeneratedBuildId_1bf8306e_7047_46b2_959a_4afd233094f4) {
				BuildInfo.appdynamicsGeneratedBuildId_1bf8306e_7047_46b2_959a_4afd233094f4 = true;
			}
		} catch (Throwable e) {
		}
	}

	@SuppressWarnings("unused")
	public static final String TAG = JEPreferenceActivity.class.getSimpleName();

	private JEActivityComponent activityComponent;

	public JEActivityComponent getActivityComponent() {
		return activityComponent;
	}

	private void initActivityComponent() {
		// A component already set through setActivityComponent is kept instead of being rebuilt.
		if (activityComponent == null) {
			activityComponent = DaggerActivityComponent.builder()
					.jEApplicationComponent(JEBaseApplication.get(this).getApplicationComponent())
					.jEActivityModule(new JEActivityModule(this))
					.googleApiServicesModule(new GoogleApiServicesModule(this))
					.build();

		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		InstrumentationCallbacks.onCreateCalled(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// The component is built before injectDependencies so subclasses can get it from
		// getActivityComponent; the Icepick restore then runs on an already injected instance.
		initActivityComponent();
		injectDependencies();
		if (savedInstanceState != null) {
			Icepick.restoreInstanceState(this, savedInstanceState);
			Logger.d(TAG, "[Restore State] " + savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Icepick adds this activity's saved fields to the same bundle after the framework has
		// written its own entries.
		Icepick.saveInstanceState(this, outState);
		Logger.d(TAG, "[Save State] " + outState);
	}

	/**
	 * Replaces the ActivityComponent for this activity.
	 *
	 * @param activityComponent the component to use
	 */
	public void setActivityComponent(final JEActivityComponent activityComponent) {
		this.activityComponent = activityComponent;
	}

	@Override
	public boolean dispatchTouchEvent(final MotionEvent event) {
		InstrumentationCallbacks.dispatchTouchEventCalled(this, event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Does nothing here; subclasses may override it.
	 */
	public void goUp() {
	}

	protected abstract void injectDependencies();

	@Override
	public void onConfigurationChanged(final Configuration configuration) {
		InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration);
		super.onConfigurationChanged(configuration);
	}

	@Override
	protected void onDestroy() {
		InstrumentationCallbacks.onDestroyCalled(this);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		InstrumentationCallbacks.onPauseCalled(this);
		super.onPause();
	}

	@Override
	protected void onRestart() {
		InstrumentationCallbacks.onRestartCalled(this);
		super.onRestart();
	}

	@Override
	protected void onResume() {
		InstrumentationCallbacks.onResumeCalled(this);
		super.onResume();
	}

	@Override
	protected void onStart() {
		InstrumentationCallbacks.onStartCalled(this);
		super.onStart();
	}

	@Override
	protected void onStop() {
		InstrumentationCallbacks.onStopCalled(this);
		super.onStop();
	}

}
