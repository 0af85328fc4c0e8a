/*
 * Receives order-status refresh broadcasts and passes the order id and status extras to a listener
 * that can be swapped at runtime.
 */
package com.renvalio.orders.ui.pushnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

public class OrderStatusRefreshReceiver extends BroadcastReceiver {

    public static final String ACTION_ORDER_STATUS_REFRESH =
            "com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver.actions.ORDER_STATUS_REFRESH_ACTION";

    public static final String EXTRA_ORDER_ID =
            "com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver.extras.ORDER_ID";

    public static final String EXTRA_ORDER_STATUS =
            "com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver.extras.ORDER_STATUS";

    /**
     * Starts as NO_OP, so broadcasts that arrive before setOnRefreshListener is called are
     * dropped.
     */
    private StatusRefreshListener listener = StatusRefreshListener.NO_OP;

    @Inject
    public OrderStatusRefreshReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Actions are matched case-insensitively; a null action does not match, and the intent is
        // ignored.
        if (ACTION_ORDER_STATUS_REFRESH.equalsIgnoreCase(intent.getAction())) {
            String orderId = intent.getStringExtra(EXTRA_ORDER_ID);
            // Extras missing from the intent come back as null and are passed on as they are.
            String orderStatus = intent.getStringExtra(EXTRA_ORDER_STATUS);
            listener.onStatusRefresh(orderId, orderStatus);
        }
    }

    public void setOnRefreshListener(StatusRefreshListener listener) {
        this.listener = listener;
    }
}
