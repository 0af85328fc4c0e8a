/*
 * Checks that the locale-changed receiver creates the notification channels and their groups, and
 * that other broadcasts create none. The receiver is called directly with a built intent, and the
 * results are read back from the notification manager, which Robolectric starts empty for each
 * test.
 */
package com.renvalio.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.notifications.broadcast.LocaleChangedReceiver;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleChangedReceiverTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final NotificationManager manager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void localeChangeCreatesEveryChannelInItsGroup() {
        new LocaleChangedReceiver().onReceive(context, new Intent(Intent.ACTION_LOCALE_CHANGED));

        // Channels are keyed by id so that the id set and single channels can be checked.
        Map<String, NotificationChannel> channels = new HashMap<>();
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            channels.put(channel.getId(), channel);
        }
        // Expects exactly these five ids, no more and no fewer.
        assertEquals(new HashSet<>(Arrays.asList("miscellaneous_channel", "meal_rating_channel",
                "order_status_channel", "marketing_channel", "help_chat_channel")), channels.keySet());
        NotificationChannel orderStatus = channels.get("order_status_channel");
        assertEquals("Order status", orderStatus.getName());
        assertEquals("01_service", orderStatus.getGroup());
        // Order status gets maximum importance.
        assertEquals(NotificationManager.IMPORTANCE_MAX, orderStatus.getImportance());
        assertEquals("02_other", channels.get("marketing_channel").getGroup());
        Set<String> groups = new HashSet<>();
        for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            groups.add(group.getId());
        }
        // Only the two groups that the channels point to exist.
        assertEquals(new HashSet<>(Arrays.asList("01_service", "02_other")), groups);
    }

    @Test
    public void otherActionsCreateNothing() {
        new LocaleChangedReceiver().onReceive(context, new Intent(Intent.ACTION_TIME_CHANGED));

        // A time-changed broadcast leaves the manager with no channels at all.
        assertTrue(manager.getNotificationChannels().isEmpty());
    }
}
