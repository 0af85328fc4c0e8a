/*
 * Signs up a new user through the global account screens against a local backend, leaving the
 * marketing opt-out box unchecked. It checks that the stored user wants the newsletter and that
 * the backend got the pre-opt-out call before the opt-in call. signUp launches the login screen
 * through AccountDispatcher from a bare caller activity, takes the intent Robolectric recorded,
 * and builds the account activity from it. It then fills and submits the form and waits for the
 * opt-in request.
 */
package com.renvalio.consumer;

import static com.renvalio.app.Screen.find;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import com.renvalio.authorization.ui.R;
import com.renvalio.authorization.ui.activity.AccountActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.network.AuthStateProvider;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With global auth on, the marketing choice made at sign-up becomes the new consumer's newsletter setting. */
@RunWith(RobolectricTestRunner.class)
public class MarketingChoiceTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        AppComponent.Companion.getInstance().experimentManager().forceFeature(GlobalAuthFeature.KEY, true);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void leftOptOutBoxSignsTheNewUserUpForTheNewsletter() throws Exception {
        // false leaves the opt-out box unticked, which should sign the user up for the newsletter.
        signUp("kari@example.com", false);

        assertTrue(backend.state().usersByEmail.get("kari@example.com").get("wantsNewsletter").getAsBoolean());
        List<String> received = backend.received();
        // Order check: the pre-opt-out call must come before the opt-in call, and the whole
        // request list is printed on failure.
        assertTrue(received.toString(), received.indexOf("POST /consumer/me/preoptout") < received.indexOf("POST /consumer/me/optin"));
    }

    private void signUp(String email, boolean optOut) throws InterruptedException {
        // A bare Activity is used only as the caller whose started intent is captured.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new AccountDispatcher(AuthStateProvider.NOOP).launchLoginScreen(caller);
        // Robolectric does not launch the started activity; its shadow records the intent, which
        // is then built by hand on the next line.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The same button id first opens the sign-up form and later submits it.
        activity.findViewById(R.id.button_create_an_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edittext_name)).setText("Kari Nordmann");
        ((EditText) activity.findViewById(R.id.edittext_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edittext_password)).setText("Newpass123");
        ((CheckBox) find(activity.getWindow().getDecorView(), "Don't send me offers and news by e-mail")).setChecked(optOut);
        // The count is taken just before submitting, so only requests caused by the submit are
        // searched for the opt-in call.
        int before = backend.received().size();
        activity.findViewById(R.id.button_create_an_account).performClick();
        // Up to 2500 rounds of main-looper idling with a 2 ms sleep, at least 5000 ms in all. The
        // loop stops as soon as the opt-in request appears and returns quietly on timeout, leaving
        // the caller's assertions to fail.
        for (int i = 0; i < 2500 && !backend.received().subList(before, backend.received().size())
                .contains("POST /consumer/me/optin"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
    }
}
