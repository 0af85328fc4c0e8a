/*
 * Robolectric tests of the help centre's chat bot screen against a local backend, run with the
 * global auth feature forced on and a test user logged in. open launches BotActivity, waits until
 * the app has posted to the backend's conversations endpoint, and then idles the main looper 25
 * more times. Tests then type into the input, tap send, and poll the shown texts of the message
 * list through waitFor. The backend's recorded requests and its per-conversation message lists
 * show what the app sent. The live chat test catches the intent the bot screen starts and launches
 * LiveChatActivity from it.
 */
package com.renvalio.helpcentre.ui.bot;

import static com.renvalio.app.Screen.shown;
import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.renvalio.app.TestJEApplication;
import com.renvalio.backend.LocalBackend;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.livechat.LiveChatActivity;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Chat bot (signed-in users): the user asks a question and the bot's answer appears in the conversation; asking for a
 * person hands her over to live chat, with the conversation so far.
 */
@RunWith(RobolectricTestRunner.class)
public class BotChatTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        AppComponent.Companion.getInstance().experimentManager().forceFeature(GlobalAuthFeature.KEY, true);
        TestJEApplication.logIn("anna@example.com", "Secret123");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void botAnswersTheQuestion() throws Exception {
        BotActivity activity = open();

        EditText input = activity.findViewById(R.id.et_bot_chat);
        input.setText("How do I change my password?");
        activity.findViewById(R.id.iv_send_message).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_bot_list);
        waitFor(() -> shown(list).toString().contains("Go to Account and choose Change password."));

        // The question is checked only after the answer has shown, so both the user's message and
        // the bot's reply are in the list.
        assertTrue(shown(list).contains("How do I change my password?"));
    }

    @Test
    public void cardNumberAfterAPhoneNumberIsHidden() throws Exception {
        BotActivity activity = open();

        EditText input = activity.findViewById(R.id.et_bot_chat);
        input.setText("My phone is 0161 496 0000 and my card is 4111 1111 1111 1111");
        activity.findViewById(R.id.iv_send_message).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_bot_list);
        // The bot's fallback reply shows that the message has been sent and listed. The check then
        // expects the phone number to stay as typed and each card digit group to read ****.
        waitFor(() -> shown(list).toString().contains("Sorry, I did not understand that."));

        assertTrue(shown(list).toString(), shown(list).contains("My phone is 0161 496 0000 and my card is **** **** **** ****"));
    }

    @Test
    public void openingTheChatAsksTheBotToDeleteTheUsersData() throws Exception {
        open();

        // Reads under the state object's lock and looks only at the first conversation, so opening
        // the screen is expected to start one.
        synchronized (backend.state()) {
            Map.Entry<String, List<JsonObject>> conversation = backend.state().botConversations.entrySet().iterator().next();
            JsonObject first = conversation.getValue().get(0);
            // The first message sent in that conversation must be deleteUserData, must carry the
            // map key as its conversation id, and must come from an id with the expected prefix.
            assertEquals("deleteUserData", first.get("type").getAsString());
            assertEquals(conversation.getKey(), first.getAsJsonObject("conversation").get("id").getAsString());
            assertTrue(first.getAsJsonObject("from").get("id").getAsString().startsWith("Anna"));
        }
    }

    @Test
    public void chatWithAPersonHandsOverToLiveChatWithTheConversation() throws Exception {
        BotActivity activity = open();

        activity.findViewById(R.id.action_button_livechat).performClick();
        Intent liveChat = null;
        // Up to 100 rounds of 200 ms looper time each (20 s in all), draining started intents
        // every round; the last LiveChatActivity intent found is kept.
        for (int i = 0; i < 100 && liveChat == null; i++) {
            // the bot's answer, then the handover, come after their delays
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(LiveChatActivity.class.getName())) liveChat = next;
            }
        }
        assertNotNull(liveChat);
        // The live chat intent must mark that it came from the bot and carry a transcript that
        // includes the "Chat with a person" request.
        assertTrue(liveChat.getBooleanExtra(HelpCentreIntentCreator.EXTRA_BOT, false));
        assertTrue(liveChat.getStringExtra(HelpCentreIntentCreator.EXTRA_BOT_TRANSCRIPT).contains("Chat with a person"));

        // The caught intent launches the live chat screen, which must then show the handover
        // message.
        LiveChatActivity chat = Robolectric.buildActivity(LiveChatActivity.class, liveChat).setup().get();
        waitFor(() -> shown(chat.findViewById(R.id.chat_fragment_container)).toString()
                .contains("I was chatting with the bot and need more help."));
    }

    private BotActivity open() throws Exception {
        Intent intent = HelpCentreIntentCreator.newBotActivity(ApplicationProvider.getApplicationContext());
        BotActivity activity = Robolectric.buildActivity(BotActivity.class, intent).setup().get();
        // waitFor returns once any received request starts with the conversations path.
        waitFor(() -> backend.received().stream().anyMatch(r -> r.startsWith("POST /directline/conversations/")));
        for (int i = 0; i < 25; i++) {
            // The user types once the opening exchange has come back, as on a phone.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }
}
