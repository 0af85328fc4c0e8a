/*
 * Connects a PubNubOrderStatusProvider to a single listener for one order. initialisePubNubUpdates
 * configures the provider with the order's channel name, channel key and id, then subscribes this
 * object. Each status the provider reports goes to whichever listener is set at that moment, and
 * reports that arrive with no listener are dropped. Nothing is subscribed unless the enabled flag
 * is true and the order has notifications info.
 */
package com.renvalio.orders.ui;

import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubProviderState;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusListener;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;
import com.renvalio.ordersapi.model.NotificationsInfo;
import com.renvalio.ordersapi.model.Order;

import javax.inject.Inject;

/**
 * Subscribes to the order's PubNub notifications channel, when enabled, and tells its listener of
 * each status change.
 */
public class PubNubOrderUpdateManager implements PubNubOrderStatusListener {

    public interface OnUpdatesListener {
        void onUpdateStatus();
    }

    private final PubNubOrderStatusProvider statusProvider;
    /**
     * Fixed at construction; when it is false, initialisePubNubUpdates never touches the provider.
     */
    private final boolean pubNubEnabled;
    private OnUpdatesListener onUpdatesListener;

    @Inject
    public PubNubOrderUpdateManager(PubNubOrderStatusProvider statusProvider, boolean pubNubEnabled) {
        this.statusProvider = statusProvider;
        this.pubNubEnabled = pubNubEnabled;
    }

    public void setOnUpdatesListener(OnUpdatesListener onUpdatesListener) {
        this.onUpdatesListener = onUpdatesListener;
    }

    public void initialisePubNubUpdates(Order order) {
        NotificationsInfo notifications = order.getStatusInfo().getNotifications();
        if (!pubNubEnabled || notifications == null) {
            return;
        }
        statusProvider.initPubNubOrderStatusUpdates(notifications.getChannelName(), notifications.getChannelKey(), order.getId());
        statusProvider.subscribe(this);
    }

    public void unsubscribeForPubNubUpdates() {
        // Calls the provider even if initialisePubNubUpdates returned early.
        statusProvider.unsubscribe();
    }

    @Override
    public void onPubNubOrderStatusReceived() {
        if (onUpdatesListener != null) {
            onUpdatesListener.onUpdateStatus();
        }
    }

    @Override
    public void onPNOrderStatusStateChanged(PubNubProviderState newState) {
    }
}
