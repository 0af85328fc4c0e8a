/*
 * Declares the injection method for OrderListFragment; OrderListFragmentComponent extends it.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.ui.orders.OrderListFragment;

public interface JEOrderListFragmentComponent {

    void inject(OrderListFragment orderListFragment);
}
