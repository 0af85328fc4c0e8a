/*
 * Login prompt row. injectViews registers this holder as the login button's click listener, and
 * onClick forwards a tap on that button to the listener's login callback.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpLoginView;
import com.renvalio.justrecycle.InjectableViewHolder;

public class PersonalisedHelpLoginViewHolder extends InjectableViewHolder implements PersonalisedHelpLoginView, View.OnClickListener {

    private final HelpCentreUiListener listener;

    public PersonalisedHelpLoginViewHolder(View view, final HelpCentreUiListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    protected void injectViews(View view) {
        // The button is held only as a local variable, because nothing needs to touch it after the
        // listener is attached.
        final View loginButton = view.findViewById(R.id.bt_log_in);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();

        // Checks the id so that only the login button triggers login; any other view routed here
        // is ignored.
        if (id == R.id.bt_log_in) {
            listener.onLoginButtonClicked();
        }
    }
}
