/*
 * Opens the global login screen, switches to the sign-up form, fills it in and submits it. It
 * checks that the activity finishes with RESULT_OK, that the backend stored the user with the
 * typed password, and that an Android account with that email exists. It uses the start and
 * waitUntil helpers from AccountLoginTest, and setUp gives each test a running backend with the
 * global auth feature forced on.
 */
package com.renvalio.authorization.ui;

import static com.renvalio.authorization.ui.AccountLoginTest.start;
import static com.renvalio.authorization.ui.AccountLoginTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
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

/** Create an account from the global login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountSignUpTest {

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
    public void newAccountIsCreatedAndLoggedIn() throws Exception {
        AccountActivity activity = start((dispatcher, caller) -> dispatcher.launchLoginScreen(caller));
        // The same button id is clicked twice: here on the login screen to open the sign-up form,
        // and again below to submit the filled form.
        activity.findViewById(R.id.button_create_an_account).performClick();
        // Runs posted main-thread work so the sign-up form is showing before its fields are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edittext_name)).setText("Kari Nordmann");
        ((EditText) activity.findViewById(R.id.edittext_email)).setText("kari@example.com");
        ((EditText) activity.findViewById(R.id.edittext_password)).setText("Newpass123");
        activity.findViewById(R.id.button_create_an_account).performClick();
        // Finishing marks the end of sign-up, and the result code is read only after it.
        waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(backend.received().contains("POST /authorize/user"));
        assertEquals("Newpass123", backend.state().usersByEmail.get("kari@example.com").get("password").getAsString());
        // Index 0 assumes the newly created account is the only one present.
        assertEquals("kari@example.com", AccountManager.get(activity).getAccounts()[0].name);
    }
}
