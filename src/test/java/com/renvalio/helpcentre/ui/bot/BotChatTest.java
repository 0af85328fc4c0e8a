package com.renvalio.helpcentre.ui.bot;

import static com.renvalio.helpcentre.HelpCentreTest.texts;
import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.TestJEApplication;
import com.renvalio.backend.LocalBackend;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Chat bot (signed-in users): the user asks a question and the bot's answer appears in the conversation. */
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
        Intent intent = HelpCentreIntentCreator.newBotActivity(ApplicationProvider.getApplicationContext());
        BotActivity activity = Robolectric.buildActivity(BotActivity.class, intent).setup().get();
        waitFor(() -> backend.received().stream().anyMatch(r -> r.startsWith("POST /directline/conversations/")));
        for (int i = 0; i < 25; i++) {
            // The user types once the opening exchange has come back, as on a phone.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        EditText input = activity.findViewById(R.id.et_bot_chat);
        input.setText("How do I change my password?");
        activity.findViewById(R.id.iv_send_message).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_bot_list);
        waitFor(() -> texts(list).toString().contains("Go to Account and choose Change password."));

        assertTrue(texts(list).contains("How do I change my password?"));
    }
}
