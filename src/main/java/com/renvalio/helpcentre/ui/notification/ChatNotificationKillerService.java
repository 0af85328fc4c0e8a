/*
 * A sticky started service whose only work is cancelling the chat notification when the user
 * removes the app's task; ChatNotification starts it on each post and stops it on dismiss.
 */
package com.renvalio.helpcentre.ui.notification;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class ChatNotificationKillerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, so it can still
        // react to task removal.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only used for bounded service, we return null
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        cancelNotification();

        super.onTaskRemoved(rootIntent);
    }

    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(ChatNotification.NOTIFICATION_ID);
    }
}
