package com.renvalio.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Read and change the account details (name, email, phone). */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {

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
    public void changedNameIsSaved() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        logIn("anna@example.com", "Secret123");
        AccountInfoActivity activity = Robolectric.buildActivity(AccountInfoActivity.class,
                JEBaseApplication.get(app).getApplicationComponent().intentCreator().newAccountActivityIntent(app))
                .setup().get();
        EditText name = activity.findViewById(R.id.edittext_name);
        waitUntil(() -> name.getText().length() > 0);
        assertEquals(backend.state().usersByEmail.get("anna@example.com").get("name").getAsString(), name.getText().toString());

        name.setText("Anna Berg");
        activity.findViewById(R.id.button_save).performClick();
        waitUntil(activity::isFinishing);

        assertTrue(backend.received().contains("PATCH /consumer/me"));
        assertEquals("Anna Berg", backend.state().usersByEmail.get("anna@example.com").get("name").getAsString());
        assertEquals(activity.getString(R.string.account_update_account_success), ShadowToast.getTextOfLatestToast());
    }

    /** Logs the user in through the app's legacy account manager, as the login screen does. */
    static void logIn(String email, String password) throws InterruptedException {
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        JEAccountManager accounts = JEBaseApplication.get(RuntimeEnvironment.getApplication())
                .getApplicationComponent().jeAccountManager();
        accounts.login(email, password, null, false);
        waitUntil(accounts::isLoggedIn);
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
    }
}
