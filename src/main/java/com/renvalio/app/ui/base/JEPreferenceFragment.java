/*
 * Base preference fragment that, in onCreate, builds its dependency component on top of the host
 * activity's component and then calls subclass injection. The host must be a JEActivity whose
 * activity component already exists, because getJEActivity casts getActivity() and any other host
 * fails with a ClassCastException.
 */
package com.renvalio.app.ui.base;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.renvalio.app.di.DaggerFragmentComponent;
import com.renvalio.app.di.JEFragmentComponent;

/**
 * An extended {@link PreferenceFragmentCompat} implementing basic functionality
 * such as dependency injections
 */
public abstract class JEPreferenceFragment extends PreferenceFragmentCompat {

    private JEFragmentComponent fragmentComponent;

    public JEFragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }

    private void initFragmentComponent() {
        if (fragmentComponent == null) {
            // A component supplied earlier through setFragmentComponent is kept and not rebuilt.
            fragmentComponent = DaggerFragmentComponent.builder()
                    .jEActivityComponent(getJEActivity().getActivityComponent())
                    .build();

        }
    }

    protected JEActivity getJEActivity() {
        return (JEActivity) getActivity();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragmentComponent();
        injectDependencies();
    }

    /**
     * Left empty, so a subclass that does not override it adds no preferences here.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    protected abstract void injectDependencies();

    /**
     * Replaces the FragmentComponent for this fragment.
     *
     * @param fragmentComponent the component to use
     */
    public void setFragmentComponent(final JEFragmentComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

}
