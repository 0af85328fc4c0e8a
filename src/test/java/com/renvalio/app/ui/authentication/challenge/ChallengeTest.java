/*
 * Checks a login that the backend answers with a challenge page. A challenge property on the
 * seeded user makes the login screen start ChallengeActivity for result. The test pauses the login
 * screen and runs the challenge screen. It checks the page the challenge loads and answers it
 * through its JavaScript interface. It then hands the challenge result back to the login screen
 * and resumes it, expecting the login to finish and add the account.
 */
package com.renvalio.app.ui.authentication.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.ui.authentication.AuthenticatorActivity;
import com.renvalio.app.widget.ChallengeWebView;
import com.renvalio.app.widget.PasswordToggleEditText;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** A login the backend answers with an "are you human" challenge: the page's answer lets the login through. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void answeredChallengeLetsTheLoginThrough() throws Exception {
        // The test relies on this property making the backend answer the login with this page
        // instead of letting it straight through.
        backend.state().usersByEmail.get("anna@example.com").addProperty("challenge", "<html>captcha</html>");
        ActivityController<AuthenticatorActivity> login = Robolectric.buildActivity(AuthenticatorActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dispatcher://legacy-login"))).setup();
        AuthenticatorActivity activity = login.get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edittext_email)).setText("anna@example.com");
        ((PasswordToggleEditText) activity.findViewById(R.id.edittext_password_toggle)).getPasswordView().setText("Secret123");
        activity.findViewById(R.id.button_login).performClick();
        // A one-slot array lets the lambda store the intent it pops, since a lambda can only
        // capture effectively final locals. Each poll consumes one started intent, so any earlier
        // intents that are not for the challenge are dropped.
        ShadowActivity.IntentForResult[] asked = {null};
        waitUntil(() -> (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && asked[0].intent.getComponent().getClassName().equals(ChallengeActivity.class.getName()));
        // Pausing puts the login screen in the background while the challenge screen is on top.
        login.pause();

        ChallengeActivity challenge = Robolectric.buildActivity(ChallengeActivity.class, asked[0].intent).setup().get();
        ChallengeWebView webView = challenge.findViewById(R.id.container_challenge);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals("<html>captcha</html>", page.data);
        // The base URL is passed as the failure message, so a mismatch shows the actual value.
        assertTrue(page.baseUrl, page.baseUrl.startsWith("http://localhost:9999"));
        ((ChallengeWebView.JavaScriptInterface) shadowOf(webView).getJavascriptInterface("jeCaptchaChallenger"))
                .completeChallenge("human-answer");
        // Runs the work the answer posts, so the challenge screen has set its result before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(challenge).getResultCode());

        // The challenge's own result code and intent are forwarded, so whatever the answer put
        // there reaches the login screen.
        shadowOf(activity).receiveResult(asked[0].intent, shadowOf(challenge).getResultCode(), shadowOf(challenge).getResultIntent());
        login.resume();
        waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("anna@example.com", AccountManager.get(activity).getAccounts()[0].name);
    }

    /**
     * Uses the same polling as LegacyLoginTest.waitUntil: at most 2500 rounds of idle followed by
     * a 2 ms sleep. It returns on timeout without failing.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
    }
}
