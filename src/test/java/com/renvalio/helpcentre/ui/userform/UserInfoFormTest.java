/*
 * Checks the contact-by-mail form against a local backend. An invalid address sets an error on the
 * e-mail field and keeps the form open, while a valid one sends the request, shows a success toast
 * and closes the form. A send that cannot reach the backend leaves the form open and reports an
 * error. open and fill are the shared setup for both tests.
 */
package com.renvalio.helpcentre.ui.userform;

import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.renvalio.app.Screen;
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

/** Contact by e-mail: the form refuses an invalid address, then sends the message to the backend, which keeps it. */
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
        UserInfoFormActivity activity = open();
        fill(activity, "anna@");
        activity.findViewById(R.id.bt_send_info).performClick();
        // The error is read from the TextInputLayout wrapping the e-mail field and must equal the
        // invalid-address string resource.
        assertEquals(activity.getString(R.string.label_form_error_invalid_email),
                ((TextInputLayout) activity.findViewById(R.id.til_email)).getError().toString());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_email)).setText("anna@example.com");
        activity.findViewById(R.id.bt_send_info).performClick();
        // Finishing is the sign that the send completed, so the toast is checked only after it.
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.toast_mail_sent_success), ShadowToast.getTextOfLatestToast());

        // The backend keeps each contact request as JSON; exactly one means the earlier invalid
        // attempt sent nothing. Only the start of the comment body is compared.
        assertEquals(1, backend.state().contactRequests.size());
        JsonObject request = backend.state().contactRequests.get(0);
        assertEquals("anna@example.com", request.getAsJsonObject("requester").get("email").getAsString());
        assertEquals("Anna Berg", request.getAsJsonObject("requester").get("name").getAsString());
        assertTrue(request.getAsJsonObject("comment").get("body").getAsString().startsWith("My order was cold"));
    }

    @Test
    public void failedSendIsReportedAndTheFormStays() throws Exception {
        UserInfoFormActivity activity = open();
        fill(activity, "anna@example.com");
        // The backend is stopped only after the form is filled, so that just the send fails.
        backend.stop();

        activity.findViewById(R.id.bt_send_info).performClick();
        String error = activity.getString(R.string.toast_mail_sent_error);
        // The error text is searched in everything shown in the window, so the check does not
        // depend on which view carries it.
        waitFor(() -> Screen.shown(activity.getWindow().getDecorView()).contains(error));

        assertFalse(activity.isFinishing());
        // The send button is enabled again after the failure.
        assertTrue(activity.findViewById(R.id.bt_send_info).isEnabled());
    }

    private static UserInfoFormActivity open() throws InterruptedException {
        Intent intent = HelpCentreIntentCreator.newUserInfoFormIntent(ApplicationProvider.getApplicationContext(), "", 10);
        UserInfoFormActivity activity = Robolectric.buildActivity(UserInfoFormActivity.class, intent).setup().get();
        // Waits for the name field so that fill finds all three inputs.
        waitFor(() -> activity.findViewById(R.id.et_name) != null);
        return activity;
    }

    private static void fill(UserInfoFormActivity activity, String email) {
        ((EditText) activity.findViewById(R.id.et_name)).setText("Anna Berg");
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_message)).setText("My order was cold");
    }
}
