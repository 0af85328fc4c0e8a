/*
 * Ties the order-status broadcast receiver to a lifecycle. When the owner is created, it hands the
 * listener to the receiver and registers it for the refresh action; when the owner is destroyed,
 * it unregisters it. The listener is set before registration, so no broadcast received after
 * registering goes to the receiver's default no-op listener.
 */
package com.renvalio.orders.ui.pushnotifications;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class OrderStatusRefreshObserver implements LifecycleObserver {

    private Context context;
    private OrderStatusRefreshReceiver receiver;
    private StatusRefreshListener listener;

    public OrderStatusRefreshObserver(Context context,
                                      OrderStatusRefreshReceiver receiver,
                                      StatusRefreshListener listener) {
        this.context = context;
        this.receiver = receiver;
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void startListeningForPushNotifications() {
        receiver.setOnRefreshListener(listener);
        IntentFilter actionFilter = new IntentFilter(OrderStatusRefreshReceiver.ACTION_ORDER_STATUS_REFRESH);
        // From API 33 the receiver is registered as not exported, so broadcasts sent by other apps
        // are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, actionFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, actionFilter);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stopListeningForPushNotifications() {
        context.unregisterReceiver(receiver);
    }
}
