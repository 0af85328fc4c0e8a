/*
 * Binds the help-centre welcome block. injectViews looks up the two text views, and the
 * WelcomeBlockView setters write into them afterwards, so both setters depend on injectViews
 * having filled the fields. The welcome text comes from a plurals resource, which lets a missing
 * name pick a different wording.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.helpcentre.view.WelcomeBlockView;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.utilities.formatting.Strings;

public class WelcomeBlockViewHolder extends InjectableViewHolder implements WelcomeBlockView {

    private TextView welcomeMessageView;

    private TextView needHelpView;

    public WelcomeBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void injectViews(View itemView) {
        welcomeMessageView = itemView.findViewById(R.id.tv_welcome_message);
        needHelpView = itemView.findViewById(R.id.tv_need_help);
    }

    @Override
    public void setNeedHelpMessage(@StringRes int stringRes) {
        needHelpView.setText(stringRes);
    }

    @Override
    public void setWelcomeMessage(String username) {
        // The plural quantity works as a switch rather than a count. A null or empty username
        // gives quantity 1, and any other name gives 100, so the plurals resource can hold a
        // nameless and a named wording. The username is still passed as the format argument.
        int quantity = Strings.isNullOrEmpty(username) ? 1 : 100;
        String welcomeMessage = welcomeMessageView.getContext().getResources().getQuantityString(R.plurals.title_help_centre_welcome_message, quantity, username);
        welcomeMessageView.setText(welcomeMessage);
    }
}
