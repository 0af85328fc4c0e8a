/*
 * Robolectric tests of the change-password screen reached from a reset token. A plain Activity
 * starts it through LegacyAccountDispatcher, and the captured intent is used to build
 * AuthenticatorActivity. A LocalBackend runs for each test. The first test seeds a token for a
 * user and checks the request and the stored password. The second uses a token the backend was not
 * given and expects the refusal toast, with the button still enabled.
 */
package com.renvalio.app.ui.authentication;

import static com.renvalio.app.ui.authentication.LegacyLoginTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.renvalio.app.R;
import com.renvalio.app.widget.PasswordToggleEditText;
import com.renvalio.backend.LocalBackend;
import com.renvalio.dispatcher.LegacyAccountDispatcher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Set a new password from the mailed reset link (dispatcher://legacy-change-password). */
@RunWith(RobolectricTestRunner.class)
public class LegacyChangePasswordTest {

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
    public void newPasswordIsSetWithTheMailedToken() throws Exception {
        // Seeds the backend so this token maps to a known user; the second test, which skips this,
        // gets a refusal.
        backend.state().resetTokens.put("mailed-token", "ola@example.com");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new LegacyAccountDispatcher().goToChangePasswordScreen(caller, "mailed-token");
        // The caller launches nothing itself; its shadow records the dispatcher's startActivity so
        // that intent can be reused.
        Intent intent = shadowOf(caller).getNextStartedActivity();

        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((PasswordToggleEditText) activity.findViewById(R.id.edittext_password_toggle)).getPasswordView().setText("Fresh1234");
        activity.findViewById(R.id.button_change_password).performClick();
        // A successful change ends with the activity finishing, so the test waits for that before
        // checking.
        waitUntil(activity::isFinishing);

        assertTrue(backend.received().contains("POST /authorize/password/reset?token=mailed-token"));
        // Reads the password back from the backend's user map to prove the new value was stored.
        assertEquals("Fresh1234", backend.state().usersByEmail.get("ola@example.com").get("password").getAsString());
        assertEquals(activity.getString(R.string.toast_password_changed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedChangeCanBeTriedAgain() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new LegacyAccountDispatcher().goToChangePasswordScreen(caller, "used-token");
        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((PasswordToggleEditText) activity.findViewById(R.id.edittext_password_toggle)).getPasswordView().setText("Fresh1234");
        activity.findViewById(R.id.button_change_password).performClick();
        String refused = activity.getString(R.string.toast_could_not_change_password);
        // Waits for the refusal toast rather than a finish, since a refused change keeps the
        // screen open.
        waitUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // An enabled button shows the user can submit again.
        assertTrue(activity.findViewById(R.id.button_change_password).isEnabled());
    }
}
