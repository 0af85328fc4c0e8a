// Stands in for Braze/Appboy 3.x's AppboyFcmReceiver: shows the notification a Braze push describes (title "t", text "a",
// link "uri", on the app's channel "ab_nc", else on the SDK's default channel) with the configured small icon; tapping it
// opens the link in the app (the app's launcher when there is none).
package com.appboy;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

public class AppboyFcmReceiver extends BroadcastReceiver {
    static final String DEFAULT_CHANNEL = "com_appboy_default_notification_channel";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = extras.getString("ab_nc");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (channel == null || manager.getNotificationChannel(channel) == null)) {
            channel = DEFAULT_CHANNEL;
            manager.createNotificationChannel(new NotificationChannel(channel, "General", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String link = extras.getString("uri");
        Intent open = link == null ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        int id = (extras.getString("t") + extras.getString("a")).hashCode();
        String icon = Appboy.getConfig() == null ? null : Appboy.getConfig().getSmallNotificationIcon();
        manager.notify(id, new NotificationCompat.Builder(context, channel == null ? DEFAULT_CHANNEL : channel)
                .setSmallIcon(icon == null ? context.getApplicationInfo().icon : context.getResources().getIdentifier(icon, null, null))
                .setContentTitle(extras.getString("t"))
                .setContentText(extras.getString("a"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
