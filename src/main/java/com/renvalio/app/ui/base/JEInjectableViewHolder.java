/*
 * Implements the injectViews hook of InjectableViewHolder by binding this holder's annotated view
 * fields to the given view with ButterKnife.
 */
package com.renvalio.app.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.renvalio.justrecycle.InjectableViewHolder;

public class JEInjectableViewHolder extends InjectableViewHolder {

    public JEInjectableViewHolder(final View view) {
        super(view);
    }

    @Override
    protected void injectViews(final View view) {
        ButterKnife.bind(this, view);
    }
}
