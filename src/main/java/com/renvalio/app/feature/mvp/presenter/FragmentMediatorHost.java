package com.renvalio.app.feature.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * FragmentMediatorHost is an interface intended for fragments that use a mediator or delegate. It is
 * used for carrying the reference to the host Activity and the View.
 */
public interface FragmentMediatorHost {

    /**
     * @return the host activity.
     */
    Activity getActivity();

    /**
     * @return the {@link View} of the host.
     */
    View getView();

    /**
     * Launches an activity on behalf of the mediator.
     *
     * @param intent the intent to start.
     */
    void startActivity(Intent intent);
}
