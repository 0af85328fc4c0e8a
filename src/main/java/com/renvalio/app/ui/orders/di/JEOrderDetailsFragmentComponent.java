/*
 * Declares the single injection entry point for OrderDetailsFragment.
 */
package com.renvalio.app.ui.orders.di;

import com.renvalio.app.ui.orders.OrderDetailsFragment;

public interface JEOrderDetailsFragmentComponent {
    void inject(OrderDetailsFragment fragment);
}
