/*
 * Robolectric test of the account credit screen against a local backend. For a logged-in user, the
 * screen loads its history and the test applies a paycode. It then checks the redeem request, a
 * single history entry and the balance. It waits with AccountInfoTest.waitUntil, which gives up
 * without failing, so the assertions after each wait do the failing.
 */
package com.renvalio.app.ui.account;

import static com.renvalio.app.TestJEApplication.logIn;
import static com.renvalio.app.ui.account.AccountInfoTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.snackbar.Snackbar;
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

/** See the account credit and redeem a paycode. */
@RunWith(RobolectricTestRunner.class)
public class AccountCreditTest {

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
    public void redeemedPaycodeIsCredited() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Global auth is switched off before the test helper logs the user in with email and
        // password.
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        logIn("anna@example.com", "Secret123");
        AccountCreditActivity activity = Robolectric.buildActivity(AccountCreditActivity.class,
                JEBaseApplication.get(app).getApplicationComponent().intentCreator().newAccountCreditActivityIntent(app))
                .setup().get();
        // Waits until the screen has asked for its history, so the paycode is applied after that
        // first load has started.
        waitUntil(() -> backend.received().contains("GET /consumer/me/accountcredit/history"));
        ((EditText) activity.findViewById(R.id.edittext_paycode)).setText("WELCOME50");
        activity.findViewById(R.id.button_apply_paycode).performClick();
        RecyclerView history = activity.findViewById(R.id.list_history);
        // The wait ends once the history adapter exists and holds exactly one item.
        waitUntil(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);

        // The request path carries the paycode itself.
        assertTrue(backend.received().contains("POST /consumer/me/paycode/WELCOME50"));
        assertEquals(1, history.getAdapter().getItemCount());
        String balance = ((TextView) activity.findViewById(R.id.text_balance)).getText().toString();
        // The balance text is passed as the failure message, so a failure shows what was
        // displayed.
        assertTrue(balance, balance.contains("50"));
    }
}
