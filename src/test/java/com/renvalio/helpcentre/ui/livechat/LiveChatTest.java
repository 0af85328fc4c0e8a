/*
 * Runs a live chat against a local backend: the activity first shows the user form in its chat
 * container, and sending the form swaps in the chat. Typed messages then appear in order, and End
 * chat finishes the activity. The private shown returns the fragment in the container, while
 * Screen.shown, called with its class name, reads the texts shown in a view.
 */
package com.renvalio.helpcentre.ui.livechat;

import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.Screen;
import com.renvalio.backend.LocalBackend;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.userform.UserInfoFormFragment;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Live chat: the user gives name, e-mail and question; her messages show in the chat log until she ends the chat. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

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
    public void chatShowsTheUsersMessagesUntilSheEndsIt() throws Exception {
        Intent intent = HelpCentreIntentCreator.newLivechatIntent(ApplicationProvider.getApplicationContext(), "helpcentre");
        LiveChatActivity activity = Robolectric.buildActivity(LiveChatActivity.class, intent).setup().get();
        // The name field exists only once the form fragment is attached, so the next line can read
        // that fragment.
        waitFor(() -> activity.findViewById(R.id.et_name) != null);
        // The form is expected to be set up for chat rather than for mail.
        assertEquals(UserInfoFormFragment.CHAT, ((UserInfoFormFragment) shown(activity)).getDestination());

        ((EditText) activity.findViewById(R.id.et_name)).setText("Anna Berg");
        ((EditText) activity.findViewById(R.id.et_email)).setText("anna@example.com");
        ((EditText) activity.findViewById(R.id.et_message)).setText("Where is my order?");
        activity.findViewById(R.id.bt_send_info).performClick();
        // The End chat control appearing means the chat has replaced the form; the first question
        // should then be in the log.
        waitFor(() -> Screen.find(chat(activity), "End chat") != null);
        assertTrue(Screen.shown(chat(activity)).contains("Where is my order?"));

        ((EditText) Screen.find(chat(activity), "")).setText("It is an hour late");
        Screen.find(chat(activity), "Send").performClick();
        waitFor(() -> Screen.shown(chat(activity)).contains("It is an hour late"));
        // Checks order as well as presence: the form's question comes first and the message typed
        // in the chat follows it.
        assertEquals(Arrays.asList("Where is my order?", "It is an hour late"), Screen.shown(chat(activity)).subList(0, 2));

        Screen.find(chat(activity), "End chat").performClick();
        // Ending the chat finishes the whole activity, not only the fragment.
        assertTrue(activity.isFinishing());
    }

    private static Fragment shown(LiveChatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.chat_fragment_container);
    }

    private static View chat(LiveChatActivity activity) {
        return activity.findViewById(R.id.chat_fragment_container);
    }
}
