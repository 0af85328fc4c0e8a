/*
 * Checks that the global-menu authentication screen starts a login for result as soon as it is
 * created. It also checks that the screen finishes with RESULT_OK when that login comes back OK
 * after a real sign-in. The sign-in goes through JEAccountManager directly rather than through the
 * login UI. The login result is fed back by hand through the Robolectric shadow.
 */
package com.renvalio.app.ui.authentication;

import static com.renvalio.app.ui.authentication.LegacyLoginTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The global menu asks for a login and answers OK once the user has logged in. */
@RunWith(RobolectricTestRunner.class)
public class GlobalMenuAuthenticationTest {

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
    public void loginScreenIsAskedForAndItsLoginAnswersOk() throws Exception {
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        GlobalMenuAuthenticationManagerActivity activity =
                Robolectric.buildActivity(GlobalMenuAuthenticationManagerActivity.class).setup().get();
        // The intent is resolved through the package manager rather than read from its component,
        // so an implicit intent also passes.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AuthenticatorActivity.class.getName(),
                activity.getPackageManager().resolveActivity(login, 0).activityInfo.name);

        JEAccountManager accounts = JEBaseApplication.get(activity).getApplicationComponent().jeAccountManager();
        accounts.login("anna@example.com", "Secret123", null, false);
        waitUntil(accounts::isLoggedIn);
        // The result is delivered only after isLoggedIn turns true, so the screen sees a logged-in
        // account when it handles it.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, new Intent());

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
