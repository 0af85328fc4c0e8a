/*
 * Receives the end-chat broadcast sent by the notification action, forwards it to a listener given
 * at construction and cancels the chat notification. A manifest-declared receiver needs a
 * no-argument constructor, so this one has to be registered in code.
 */
package com.renvalio.helpcentre.ui.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvalio.utilities.Preconditions;

public class CloseActionBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_CLOSE = "com.renvalio.helpcentre.CLOSE_ACTIVITY";

    private OnCloseActionListener listener;

    public CloseActionBroadcastReceiver(OnCloseActionListener listener) {
        // A null listener fails here instead of later inside onReceive.
        Preconditions.checkArgument(listener != null);
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        // Other actions are ignored; the listener runs before the notification is cancelled, and a
        // null NotificationManager skips only the cancel.
        if (ACTION_CLOSE.equals(action)) {

            listener.onCloseAction();
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(ChatNotification.NOTIFICATION_ID);
            }
        }
    }

    public interface OnCloseActionListener {
        /**
         * Triggered when CLOSE action is received on the Receiver
         */
        void onCloseAction();
    }
}
