/*
 * Checks the password-reset request flow on AuthenticatorActivity. The first test gets the
 * screen's intent from LegacyAccountDispatcher through a plain caller activity, submits an email
 * and waits for the backend's stored reset token. The second test opens the login form from a
 * dispatcher URI and follows the forgotten-password link, expecting the typed email to carry over.
 * Both rely on LegacyLoginTest.waitUntil, and both idle the main looper after each click so the
 * next view is in place.
 */
package com.renvalio.app.ui.authentication;

import static com.renvalio.app.Screen.find;
import static com.renvalio.app.ui.authentication.LegacyLoginTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.renvalio.app.R;
import com.renvalio.backend.LocalBackend;
import com.renvalio.dispatcher.LegacyAccountDispatcher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ask for a password reset link (dispatcher://legacy-reset-password, and "forgotten password" on the login form). */
@RunWith(RobolectricTestRunner.class)
public class LegacyForgotPasswordTest {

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
    public void resetLinkIsMailed() throws Exception {
        // A bare Activity serves only as the caller whose started intent the shadow records.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new LegacyAccountDispatcher().goToResetPasswordScreen(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edittext_email)).setText("ola@example.com");
        activity.findViewById(R.id.button_send).performClick();
        // Waits on backend state rather than on the screen, because the reset token only appears
        // once the request has been handled.
        waitUntil(() -> backend.state().resetTokenFor("ola@example.com") != null);

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.toast_reset_link_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received().contains("POST /authorize/password/forgot"));
    }

    @Test
    public void forgottenPasswordOnTheLoginFormOpensTheResetRequestForTheTypedEmail() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("dispatcher://legacy-login"));
        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This first click brings up the form whose email field is filled next.
        activity.findViewById(R.id.button_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edittext_email)).setText("ola@example.com");
        // The link is found by its visible text, so a change in wording breaks this lookup.
        find(activity.getWindow().getDecorView(), "Forgotten password").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.findViewById(R.id.button_send));
        // The email typed on the login form is expected to be kept in the reset form's field.
        assertEquals("ola@example.com", ((EditText) activity.findViewById(R.id.edittext_email)).getText().toString());
    }
}
