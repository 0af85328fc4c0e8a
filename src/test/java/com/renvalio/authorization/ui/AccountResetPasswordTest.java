/*
 * Drives the account activity's change-password screen against a local HTTP backend, with the
 * global auth feature forced on. It then checks the success toast, the reset request, and the
 * password stored for the account. The reset token is seeded in backend state before the screen
 * opens, because the final assertion reads the password of the email that token is keyed to.
 */
package com.renvalio.authorization.ui;

import static com.renvalio.authorization.ui.AccountLoginTest.start;
import static com.renvalio.authorization.ui.AccountLoginTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import com.renvalio.authorization.ui.activity.AccountActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Set a new password from the mailed link on the global account screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountResetPasswordTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own backend and
     * server state.
     */
    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // Set in setUp, before start(...) builds the activity, so the screen opens with the
        // feature already on.
        AppComponent.Companion.getInstance().experimentManager().forceFeature(GlobalAuthFeature.KEY, true);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void newPasswordIsSetWithTheMailedToken() throws Exception {
        // The token maps to the email whose stored password the last assertion reads.
        backend.state().resetTokens.put("mailed-token", "ola@example.com");
        AccountActivity activity = start((dispatcher, caller) -> dispatcher.goToChangePasswordScreen(caller, "mailed-token"));
        ((EditText) activity.findViewById(R.id.edittext_password)).setText("Fresh1234");
        ((EditText) activity.findViewById(R.id.edittext_password_confirm)).setText("Fresh1234");
        activity.findViewById(R.id.button_change_password).performClick();
        // waitUntil gets the same condition the next assertion checks, so if the wait ends without
        // the toast, the assertion reports the mismatch.
        waitUntil(() -> activity.getString(R.string.toast_password_changed).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(activity.getString(R.string.toast_password_changed), ShadowToast.getTextOfLatestToast());
        // The token travels as a query parameter and is matched as an exact request line in the
        // backend's received list.
        assertTrue(backend.received().contains("POST /authorize/password/reset?token=mailed-token"));
        assertEquals("Fresh1234", backend.state().usersByEmail.get("ola@example.com").get("password").getAsString());
    }
}
