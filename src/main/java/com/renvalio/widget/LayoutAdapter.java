/*
 * Fills a ViewGroup with one fresh child view per adapter item, with no view recycling. setAdapter
 * clears the current container and fills it again; setLayout clears the old container before
 * switching to and filling a new one. Adapter data changes are not watched, so a refresh means
 * calling setAdapter again.
 */
package com.renvalio.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A class for managing adapters through direct view injection into a layout element specified by
 * the parent's view.
 */
public class LayoutAdapter {

    private ViewGroup container;

    private Adapter adapter;

    private void clearViews() {
        if(container != null) {
            container.removeAllViews();
        }
    }

    private void populateViews() {
        if (adapter == null || container == null) {
            return;
        }

        final int numChildren = adapter.getCount();

        for(int i = 0; i < numChildren; i++) {
            View v = adapter.getView(i, null, container);
            container.addView(v);
        }
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;

        clearViews();
        populateViews();
    }

    public void setLayout(ViewGroup container) {
        // Passing the same container again does nothing, so its existing views are kept.
        if(this.container != container) {
            clearViews();
            this.container = container;
            populateViews();
        }
    }
}
