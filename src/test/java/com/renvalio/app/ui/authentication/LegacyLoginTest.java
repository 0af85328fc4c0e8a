package com.renvalio.app.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.widget.PasswordToggleEditText;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.dispatcher.LegacyAccountDispatcher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in with email and password on the legacy login screen (dispatcher://legacy-login). */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginTest {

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
    public void emailLoginFinishesWithTheAccount() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new LegacyAccountDispatcher().goToLoginScreenForResult(caller, 7);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), ApplicationProvider.getApplicationContext()
                .getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edittext_email)).setText("anna@example.com");
        ((PasswordToggleEditText) activity.findViewById(R.id.edittext_password_toggle)).getPasswordView().setText("Secret123");
        activity.findViewById(R.id.button_login).performClick();
        waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(backend.received().contains("POST /auth/connect/token"));
        assertEquals("anna@example.com", AccountManager.get(activity).getAccounts()[0].name);
    }

    @Test
    public void wrongPasswordIsToldAndTheFormStays() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("dispatcher://legacy-login"));
        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edittext_email)).setText("anna@example.com");
        ((PasswordToggleEditText) activity.findViewById(R.id.edittext_password_toggle)).getPasswordView().setText("Wrong1234");
        activity.findViewById(R.id.button_login).performClick();
        String incorrect = activity.getString(R.string.toast_user_account_incorrect);
        waitUntil(() -> incorrect.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(incorrect, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.button_login).isEnabled());
        assertEquals(0, AccountManager.get(activity).getAccounts().length);
    }

    static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
    }
}
