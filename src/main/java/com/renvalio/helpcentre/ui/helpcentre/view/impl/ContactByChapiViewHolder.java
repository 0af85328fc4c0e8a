/*
 * Row that shows contact text above a changing set of action buttons inside a LinearLayout.
 * Buttons are built by UiUtils, which is given the analytics object and the supplied
 * ActionListener. The first two children of the container are treated as fixed content that is
 * never removed or counted.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.ui.helpcentre.view.ContactByChapiView;
import com.renvalio.helpcentre.ui.order.chapi.ActionListener;
import com.renvalio.helpcentre.util.UiUtils;
import com.renvalio.justrecycle.InjectableViewHolder;

public class ContactByChapiViewHolder extends InjectableViewHolder implements ContactByChapiView {

    private final ActionListener actionListener;
    private final HelpCentreAnalytics analytics;
    private LinearLayout buttonsContainer;
    private TextView contactTextView;

    public ContactByChapiViewHolder(View view, final ActionListener actionListener, final HelpCentreAnalytics analytics) {
        super(view);
        this.actionListener = actionListener;
        this.analytics = analytics;
    }

    @Override
    public void removeAllButtons() {
        // Removes every child after the first two. For example, with 5 children it removes 3
        // starting at index 2 and leaves 2. The container must hold at least two children, or the
        // count passed here is negative.
        buttonsContainer.removeViews(2, buttonsContainer.getChildCount() - 2);
    }

    @Override
    public void addAction(final Action action) {
        // The index 1, the analytics and the listener go straight to UiUtils, which builds and
        // inserts the button; this class keeps no record of the actions added.
        UiUtils.addActionButton(buttonsContainer, 1, action, analytics, actionListener);
    }

    @Override
    public int getButtonsCount() {
        // Uses the same rule as removeAllButtons, so 5 children report 3 buttons and an emptied
        // row reports 0.
        return buttonsContainer.getChildCount() - 2;
    }

    @Override
    public void setContactText(final String contactText) {
        contactTextView.setText(contactText);
    }

    @Override
    protected void injectViews(final View view) {
        buttonsContainer = (LinearLayout) view.findViewById(R.id.ll_buttons_container);
        contactTextView = (TextView) view.findViewById(R.id.contact_text);
    }
}
