package com.renvalio.app.ui.orders.di;

import com.renvalio.app.ui.ReorderActivity;

/**
 * The component that can be used directly by Reorder activity
 */
public interface JEReorderActivityComponent {
    /**
     * Declares the single injection target that ReorderActivityComponent implements.
     */
    void inject(ReorderActivity activity);
}
