/*
 * Drives the change-password screen end to end against a local HTTP backend that is started before
 * each test and stopped after it. The test logs the seeded user in and fills the old, new and
 * confirm fields. It then presses save and waits for the screen to finish. Last, it checks the
 * request the backend received, the password now stored in the backend state, and the success
 * toast.
 */
package com.renvalio.app.ui.account;

import static com.renvalio.app.TestJEApplication.logIn;
import static com.renvalio.app.ui.account.AccountInfoTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change the password of the logged-in account from the settings. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Each test instance gets its own backend. Its state already holds the seeded users, because
     * the assertion reads one without adding it.
     */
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
    public void passwordIsChanged() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        logIn("ola@example.com", "Passord1");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class,
                JEBaseApplication.get(app).getApplicationComponent().intentCreator().newChangePasswordActivityIntent(app))
                .setup().get();
        ((EditText) activity.findViewById(R.id.edittext_old_password)).setText("Passord1");
        ((EditText) activity.findViewById(R.id.edittext_new_password)).setText("Nyttpass2");
        ((EditText) activity.findViewById(R.id.edittext_new_password_confirm)).setText("Nyttpass2");
        activity.findViewById(R.id.button_save).performClick();
        // Polls the main looper until the activity finishes, so the network reply has been handled
        // before the asserts run. The helper returns on timeout without failing, which leaves the
        // asserts to report it.
        waitUntil(activity::isFinishing);

        assertTrue(backend.received().contains("POST /consumer/me/changepassword"));
        assertEquals("Nyttpass2", backend.state().usersByEmail.get("ola@example.com").get("password").getAsString());
        assertEquals(activity.getString(R.string.password_change_success), ShadowToast.getTextOfLatestToast());
    }
}
