/*
 * Row with no bound data or listeners. injectViews looks up nothing, so the inflated layout alone
 * decides what it displays.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;

import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpNoOrderView;
import com.renvalio.justrecycle.InjectableViewHolder;

public class PersonalisedHelpNoOrderViewHolder extends InjectableViewHolder implements PersonalisedHelpNoOrderView {
    public PersonalisedHelpNoOrderViewHolder(View view) {
        super(view);
    }

    @Override
    protected void injectViews(View view) {
    }
}
