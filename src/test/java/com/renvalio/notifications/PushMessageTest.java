package com.renvalio.notifications;

import static org.junit.Assert.assertEquals;

import com.google.firebase.messaging.RemoteMessage;
import com.renvalio.di.TestGraph;
import com.renvalio.notifications.model.Notification;
import com.renvalio.notifications.model.PushToken;
import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.channels.ReceiveChannel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push from FCM reaches the app's consumers as a notification carrying the message data; a new token reaches them too. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void fcmMessageAndTokenAreForwarded() throws Exception {
        ReceiveChannel<Notification> messages = MessagingChannel.INSTANCE.subscribe();
        ReceiveChannel<PushToken> tokens = PushTokenChannel.INSTANCE.subscribe();
        JEFirebaseMessagingService service = Robolectric.buildService(JEFirebaseMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("entityType", "order");
        data.put("orderId", "ord4001");

        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        Notification notification = TestGraph.await((scope, k) -> messages.receive(k));
        service.onNewToken("token-1");
        PushToken token = TestGraph.await((scope, k) -> tokens.receive(k));

        assertEquals(data, notification.getProperties());
        assertEquals("token-1", token.getValue());
    }
}
