/*
 * Builds the dialog's fragment component from its host activity's component in onActivityCreated,
 * unless one was supplied earlier through setFragmentComponent. It then asks the subclass to
 * inject itself.
 */
package com.renvalio.app.ui.base;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.renvalio.app.di.DaggerFragmentComponent;
import com.renvalio.app.di.JEFragmentComponent;

public abstract class JEDialogFragment extends DialogFragment {

    private JEFragmentComponent fragmentComponent;

    private void createFragmentComponent() {
        // Keeps a component set earlier, so one supplied through setFragmentComponent is not
        // replaced.
        if (fragmentComponent == null) {
            fragmentComponent = DaggerFragmentComponent.builder()
                    .jEActivityComponent(getJEActivity().getActivityComponent())
                    .build();
        }
    }

    /**
     * Null until onActivityCreated, unless set beforehand.
     */
    public JEFragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }

    protected JEActivity getJEActivity() {
        // The host must be a JEActivity, or this cast throws ClassCastException.
        return (JEActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createFragmentComponent();
        injectDependencies();
    }

    public void setFragmentComponent(JEFragmentComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    /**
     * Subclasses implement this to make any injection calls required.
     */
    protected abstract void injectDependencies();

}
