package com.renvalio.app.ui.authentication;

import static com.renvalio.app.ui.authentication.LegacyLoginTest.waitUntil;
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
import com.renvalio.app.widget.PasswordToggleEditText;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign up with email and password from the legacy login screen. */
@RunWith(RobolectricTestRunner.class)
public class LegacySignUpTest {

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
    public void signUpCreatesTheUserAndLogsIn() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("dispatcher://legacy-login"));
        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.textview_dont_have_account_sign_up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edittext_email)).setText("kari@example.com");
        ((PasswordToggleEditText) activity.findViewById(R.id.edittext_password_toggle)).getPasswordView().setText("Newpass123");
        activity.findViewById(R.id.button_sign_up).performClick();
        waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(backend.received().contains("POST /authorize/user"));
        assertEquals("Newpass123", backend.state().usersByEmail.get("kari@example.com").get("password").getAsString());
        assertEquals("kari@example.com", AccountManager.get(activity).getAccounts()[0].name);
    }
}
