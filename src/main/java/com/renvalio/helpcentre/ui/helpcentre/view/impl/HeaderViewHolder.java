/*
 * Header row that only displays a title. injectViews finds the text view and setTitle writes
 * straight into it, so setTitle depends on injectViews having run.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;
import android.widget.TextView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.helpcentre.view.HeaderView;
import com.renvalio.justrecycle.InjectableViewHolder;

public class HeaderViewHolder extends InjectableViewHolder implements HeaderView {

    private TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
    }

    @Override
    protected void injectViews(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_header_title);
    }

    @Override
    public void setTitle(final String title) {
        titleView.setText(title);
    }
}
