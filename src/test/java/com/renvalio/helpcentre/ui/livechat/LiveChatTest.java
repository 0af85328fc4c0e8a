package com.renvalio.helpcentre.ui.livechat;

import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.backend.LocalBackend;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.userform.UserInfoFormFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Live chat: the user gives name, e-mail and question; with the chat offline she is offered the e-mail form instead. */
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
    public void offlineChatLeadsToTheMailForm() throws Exception {
        Intent intent = HelpCentreIntentCreator.newLivechatIntent(ApplicationProvider.getApplicationContext(), "helpcentre");
        LiveChatActivity activity = Robolectric.buildActivity(LiveChatActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.et_name) != null);
        assertEquals(UserInfoFormFragment.CHAT, form(activity).getDestination());

        ((EditText) activity.findViewById(R.id.et_name)).setText("Anna Berg");
        ((EditText) activity.findViewById(R.id.et_email)).setText("anna@example.com");
        ((EditText) activity.findViewById(R.id.et_message)).setText("Where is my order?");
        activity.findViewById(R.id.bt_send_info).performClick();
        waitFor(() -> activity.findViewById(R.id.tv_chat_offline_message) != null);

        TextView offline = activity.findViewById(R.id.tv_chat_offline_message);
        ((Spanned) offline.getText()).getSpans(0, offline.length(), ClickableSpan.class)[0].onClick(offline);
        waitFor(() -> form(activity) != null && activity.findViewById(R.id.et_name) != null);
        assertEquals(UserInfoFormFragment.MAIL, form(activity).getDestination());
    }

    private static UserInfoFormFragment form(LiveChatActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.chat_fragment_container);
        return shown instanceof UserInfoFormFragment ? (UserInfoFormFragment) shown : null;
    }
}
