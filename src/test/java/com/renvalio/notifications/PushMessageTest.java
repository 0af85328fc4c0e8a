/*
 * Runs a Braze-style FCM data message through the app's messaging service with the local backend
 * up. It checks the notification the shadow NotificationManager then holds and sends its content
 * intent. It follows the link through DeepLinkDispatcherActivity and ends by checking that a new
 * token reaches a PushTokenChannel subscriber. The push is sent again until something is shown.
 * The tap steps need that notification, and the subscription is opened before onNewToken so the
 * token has a receiver waiting.
 */
package com.renvalio.notifications;

import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.messaging.RemoteMessage;
import com.renvalio.app.links.DeepLinkDispatcherActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.di.TestGraph;
import com.renvalio.notifications.channel.NotificationChannels;
import com.renvalio.notifications.model.PushToken;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.channels.ReceiveChannel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A Braze push from FCM is shown as the notification it describes, on the app's channel; tapping it opens its link
 * through the deep-link screen. A new FCM token reaches the app's consumers.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * A new backend per test instance: setUp starts it on the fixed LocalBackend.PORT and tearDown
     * stops it, so the next test can bind the same port.
     */
    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void pushIsShownAndItsTapOpensTheLink() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Robolectric creates the service and runs onCreate, so messages can be handed to it
        // directly without FCM.
        JEFirebaseMessagingService service = Robolectric.buildService(JEFirebaseMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        // "t", "a", "uri" and "ab_nc" carry the title, text, link and channel that the assertions
        // below expect to see on the notification.
        data.put("_ab", "true");
        data.put("t", "Forgot your password?");
        data.put("a", "Here is how to change it");
        data.put("uri", "https://www.example.com/help/article/360002");
        // If this channel id were unknown, the push would land on a default channel and the
        // "marketing_channel" check would fail.
        data.put("ab_nc", NotificationChannels.INSTANCE.getMarketing().getId());
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build();

        // Braze starts once the app's experiments are ready, and a push that comes before it listens is not shown
        for (int i = 0; i < 20 && shadowOf(manager).size() == 0; i++) {
            // At most 20 sends, each followed by up to 25 rounds of idling the main looper and
            // sleeping 20 ms: about 20 × 25 × 20 ms = 10 s before the count check fails.
            service.onMessageReceived(message);
            for (int j = 0; j < 25 && shadowOf(manager).size() == 0; j++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
        // The outer loop stops sending as soon as the count is non-zero, so exactly one is
        // expected.
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Forgot your password?", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Here is how to change it", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("marketing_channel", shown.getChannelId());

        // Robolectric records the activity the intent would start on the application instead of
        // launching it, and the next line reads it back.
        shown.contentIntent.send();
        Intent link = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager checks that the manifest sends this https link to
        // the dispatcher screen.
        assertEquals(DeepLinkDispatcherActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity screen = Robolectric.buildActivity(DeepLinkDispatcherActivity.class,
                link.setClass(app, DeepLinkDispatcherActivity.class)).setup().get();
        waitFor(screen::isFinishing);
        List<String> opened = new ArrayList<>();
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) opened.add(String.valueOf(next.getData()));
        assertTrue(opened.toString(), opened.contains("dispatcher://help_article?articleId=360002"));

        ReceiveChannel<PushToken> tokens = PushTokenChannel.INSTANCE.subscribe();
        service.onNewToken("token-1");
        // The suspending receive is passed to TestGraph.await as a lambda, and the received
        // token's value is compared.
        assertEquals("token-1", TestGraph.<PushToken>await((scope, k) -> tokens.receive(k)).getValue());
    }
}
