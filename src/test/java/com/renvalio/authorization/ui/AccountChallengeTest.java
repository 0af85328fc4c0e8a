package com.renvalio.authorization.ui;

import static com.renvalio.authorization.ui.AccountLoginTest.start;
import static com.renvalio.authorization.ui.AccountLoginTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.webkit.WebView;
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

/** A login on the global account screen that the backend answers with an "are you human" challenge. */
@RunWith(RobolectricTestRunner.class)
public class AccountChallengeTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // The feature is forced on before each test, so the login goes through the global account
        // screens.
        AppComponent.Companion.getInstance().experimentManager().forceFeature(GlobalAuthFeature.KEY, true);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void answeredChallengeRepeatsTheLogin() throws Exception {
        // The stored user gets a challenge page, so the first token request is answered with that
        // page instead of a login.
        backend.state().usersByEmail.get("anna@example.com").addProperty("challenge", "<html>captcha</html>");
        AccountActivity activity = start((dispatcher, caller) -> dispatcher.launchLoginScreen(caller));
        ((EditText) activity.findViewById(R.id.edittext_email)).setText("anna@example.com");
        ((EditText) activity.findViewById(R.id.edittext_password)).setText("Secret123");
        activity.findViewById(R.id.button_login).performClick();
        // Both checks are needed: the web view can exist before any page has been loaded into it.
        waitUntil(() -> activity.findViewById(R.id.webview) != null
                && shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);

        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("<html>captcha</html>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        // The bridge is found by the name the page's script uses, then called by reflection as the
        // page would call it; setAccessible allows a non-public method.
        Object bridge = shadowOf(webView).getJavascriptInterface("jeCaptchaChallenger");
        java.lang.reflect.Method complete = bridge.getClass().getDeclaredMethod("completeChallenge", String.class);
        complete.setAccessible(true);
        complete.invoke(bridge, "human-answer");
        waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("anna@example.com", AccountManager.get(activity).getAccounts()[0].name);
        // Exactly two token requests: the challenged one and the repeat after the answer.
        assertTrue(backend.received().stream().filter("POST /auth/connect/token"::equals).count() == 2);
    }
}
