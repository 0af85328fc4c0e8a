/*
 * Switches between children by view id: setActiveView shows the matching child and hides the
 * others, and the chosen id is remembered for later checks.
 */
package com.renvalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one child at a time, chosen by id; an id no child has hides them all.
 */
public class MultiView extends FrameLayout {

    /**
     * NO_ID until setActiveView runs; until then children keep the visibility they were given.
     */
    private int activeView = View.NO_ID;

    public MultiView(Context context) {
        super(context);
    }

    public MultiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getActiveView() {
        return activeView;
    }

    /**
     * The id is stored even when no child has it; children added later are not touched by this
     * call.
     */
    public void setActiveView(int id) {
        activeView = id;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child.getId() == id ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Compares the stored id only, not what is actually visible.
     */
    public boolean isActiveView(int id) {
        return activeView == id;
    }
}
