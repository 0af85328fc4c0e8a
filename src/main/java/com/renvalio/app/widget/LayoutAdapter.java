package com.renvalio.app.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Fills a container {@link ViewGroup} with the views supplied by an
 * {@link Adapter}, replacing the container's previous children whenever the
 * adapter or the container changes.
 */
public class LayoutAdapter {

    private ViewGroup container;
    private Adapter adapter;

    /**
     * Removes every child, including views not added by this class.
     */
    private void removeContainerViews() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    private void addAdapterViews() {
        if (adapter != null && container != null) {
            int size = adapter.getCount();
            for (int i = 0; i < size; i++) {
                // Always passes null, so views are created fresh each time.
                View view = adapter.getView(i, null, container);
                container.addView(view);
            }
        }
    }

    /**
     * Rebuilds even when the same adapter is set again; adapter changes are not observed.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeContainerViews();
        addAdapterViews();
    }

    public void setLayout(ViewGroup container) {
        // Same container does nothing; a new one empties the old container first.
        if (this.container != container) {
            removeContainerViews();
            this.container = container;
            addAdapterViews();
        }
    }
}
