/*
 * Posts and removes one chat notification under the fixed id NOTIFICATION_ID, so a new post
 * replaces the previous one instead of stacking. Both public show methods build an activity intent
 * and pass it, with a title and large icon, to showChatNotification. That method adds an end-chat
 * action which broadcasts ACTION_CLOSE, then posts. Each post also starts
 * ChatNotificationKillerService, and dismissNotification stops that service before cancelling,
 * which pairs the service's lifetime with the notification's.
 */
package com.renvalio.helpcentre.ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.notifications.channel.NotificationChannels;

public class ChatNotification {

    /**
     * Shared with ChatNotificationKillerService and CloseActionBroadcastReceiver, which cancel by
     * this same id; also used as the request code of the content PendingIntent.
     */
    public static final int NOTIFICATION_ID = 589137513;

    public void dismissNotification(Context context) {
        Intent serviceIntent = new Intent(context, ChatNotificationKillerService.class);
        // Stops the service that would cancel the notification on task removal, since the
        // notification is cancelled here anyway.
        context.stopService(serviceIntent);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // getSystemService may return null; then the notification is left as it is.
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    public void showBotNotification(@NonNull Context context) {
        showChatNotification(context,
                HelpCentreIntentCreator.newBotActivityFromNotification(context),
                R.string.notification_title_bot_chat,
                R.drawable.ic_notification_chatbot);
    }

    public void showLiveChatNotification(@NonNull Context context) {
        Intent liveChatIntent = HelpCentreIntentCreator.newLivechatIntentFromNotification(context);
        // SINGLE_TOP with NEW_TASK lets an existing top instance of the target activity receive
        // this intent through onNewIntent instead of a new copy being created; setPackage keeps
        // the intent inside this app.
        liveChatIntent.setAction("zopim.action.RESUME_CHAT");
        liveChatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        liveChatIntent.setPackage(context.getApplicationContext().getPackageName());
        showChatNotification(context,
                liveChatIntent,
                R.string.notification_title_chat,
                R.drawable.ic_notification_livechat);
    }

    private void showChatNotification(@NonNull Context context, Intent contentIntent, @StringRes int title, @DrawableRes int icon) {
        // With a fixed request code and FLAG_UPDATE_CURRENT, a later post with an equal intent
        // reuses the existing PendingIntent and has its extras replaced by the newest ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, ChatNotification.NOTIFICATION_ID,
                contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Ongoing and auto-cancel are both false: the user can swipe it away but tapping it leaves
        // it shown; otherwise it is removed by dismissNotification, the close receiver or the
        // service.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                NotificationChannels.INSTANCE.getHelp().getId())
                .setContentTitle(context.getString(title))
                .setContentText(context.getString(R.string.notification_text_chat))
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setAutoCancel(false)
                .setSmallIcon(R.drawable.ic_status_bar_je)
                .setColor(ContextCompat.getColor(context, R.color.je_torch_red))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        // The broadcast names only the action and no component, so it reaches a receiver
        // registered for ACTION_CLOSE at that time.
        final Intent closeActivityBroadcast = new Intent(CloseActionBroadcastReceiver.ACTION_CLOSE);
        // FLAG_CANCEL_CURRENT drops any earlier close PendingIntent and creates a fresh one each
        // time the notification is shown.
        final PendingIntent closeActionPendingIntent = PendingIntent.getBroadcast(context, 0,
                closeActivityBroadcast, PendingIntent.FLAG_CANCEL_CURRENT);
        // The end-chat action reuses the large-icon drawable as its action icon.
        builder.addAction(new NotificationCompat.Action.Builder(icon,
                context.getString(R.string.notification_label_action_end_chat),
                closeActionPendingIntent).build());

        postNotification(context, builder.build());
    }

    /**
     * Starts ChatNotificationKillerService after posting, so the notification is cancelled if the
     * user removes the app's task; when the NotificationManager is null neither step runs.
     */
    private void postNotification(Context context, Notification notification) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, notification);
            context.startService(new Intent(context, ChatNotificationKillerService.class));
        }
    }
}
