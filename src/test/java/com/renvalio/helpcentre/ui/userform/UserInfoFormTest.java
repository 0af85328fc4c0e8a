package com.renvalio.helpcentre.ui.userform;

import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.backend.LocalBackend;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contact by e-mail: the form refuses an invalid address, then sends the message and closes. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoFormTest {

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
    public void mailFormValidatesThenSends() throws Exception {
        Intent intent = HelpCentreIntentCreator.newUserInfoFormIntent(ApplicationProvider.getApplicationContext(), "", 10);
        UserInfoFormActivity activity = Robolectric.buildActivity(UserInfoFormActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.et_name) != null);

        ((EditText) activity.findViewById(R.id.et_name)).setText("Anna Berg");
        ((EditText) activity.findViewById(R.id.et_email)).setText("anna@");
        ((EditText) activity.findViewById(R.id.et_message)).setText("My order was cold");
        activity.findViewById(R.id.bt_send_info).performClick();
        assertEquals(activity.getString(R.string.label_form_error_invalid_email),
                ((TextInputLayout) activity.findViewById(R.id.til_email)).getError().toString());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_email)).setText("anna@example.com");
        activity.findViewById(R.id.bt_send_info).performClick();
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.toast_mail_sent_success), ShadowToast.getTextOfLatestToast());
    }
}
