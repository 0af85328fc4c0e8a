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

/** Ask for a password reset mail from the global account screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountForgotPasswordTest {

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
    public void resetMailIsSentForThePrefilledEmail() throws Exception {
        // The email handed to the dispatcher must show up already filled in on the reset screen.
        AccountActivity activity = start((dispatcher, caller) -> dispatcher.goToResetPasswordScreen(caller, "ola@example.com"));
        assertEquals("ola@example.com", ((EditText) activity.findViewById(R.id.edittext_email)).getText().toString());
        activity.findViewById(R.id.button_reset_password).performClick();
        // waitUntil gives up without failing, so the assertion below is what fails the test if the
        // toast never shows.
        waitUntil(() -> activity.getString(R.string.toast_password_reset).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(activity.getString(R.string.toast_password_reset), ShadowToast.getTextOfLatestToast());
        // The backend only holds a reset token for the address once the reset request has reached
        // it.
        assertTrue(backend.state().resetTokenFor("ola@example.com") != null);
    }
}
