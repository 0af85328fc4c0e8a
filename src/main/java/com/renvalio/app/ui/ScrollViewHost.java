package com.renvalio.app.ui;

import android.widget.ScrollView;

/**
 * A restaurant page whose content scrolls in a ScrollView, so the header knows when it is at the top.
 */
interface ScrollViewHost {
    /**
     * Returns the scroll view whose position the header watches.
     */
    ScrollView getScrollView();
}
