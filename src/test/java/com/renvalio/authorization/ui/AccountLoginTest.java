package com.renvalio.authorization.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.authorization.ui.activity.AccountActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.network.AuthStateProvider;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in on the global account screen (dispatcher://account). */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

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
    public void loginFinishesOkAndTellsTheCaller() throws Exception {
        ActivityController<FragmentActivity> caller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // A one-element array, because the anonymous callback can only change state through a
        // final reference.
        boolean[] successful = {false};
        new AccountDispatcher(AuthStateProvider.NOOP).authenticate(caller.get(), new Dispatcher.Account.AuthenticationCallback() {
            @Override
            public void authenticationSuccessful() {
                successful[0] = true;
            }

            @Override
            public void authenticationFailed() {
            }

            @Override
            public void authenticationCancelled() {
            }
        });
        // The caller is paused and stopped as it would be behind the account screen, and only
        // resumed after that screen finishes, so the result reaches the callback on return.
        caller.pause().stop();
        AccountActivity activity = open(shadowOf(caller.get()).getNextStartedActivity());
        ((EditText) activity.findViewById(R.id.edittext_email)).setText("anna@example.com");
        ((EditText) activity.findViewById(R.id.edittext_password)).setText("Secret123");
        activity.findViewById(R.id.button_login).performClick();
        waitUntil(activity::isFinishing);
        caller.start().resume();
        // Runs the work the resume posted to the main looper before the callback flag is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(successful[0]);
        assertTrue(backend.received().contains("POST /auth/connect/token"));
        assertEquals("anna@example.com", AccountManager.get(activity).getAccounts()[0].name);
    }

    @Test
    public void wrongPasswordMarksTheFormAndStays() throws Exception {
        // The method reference fits Launch, since launchLoginScreen takes only the caller
        // activity.
        AccountActivity activity = start(AccountDispatcher::launchLoginScreen);
        ((EditText) activity.findViewById(R.id.edittext_email)).setText("anna@example.com");
        ((EditText) activity.findViewById(R.id.edittext_password)).setText("Wrong1234");
        activity.findViewById(R.id.button_login).performClick();
        TextInputLayout password = activity.findViewById(R.id.til_password);
        waitUntil(() -> password.getError() != null);

        assertEquals(activity.getString(R.string.label_form_error_invalid_credentials_pwd), password.getError().toString());
        assertEquals(activity.getString(R.string.toast_invalid_credentials), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A failed login must leave no account behind in the account manager.
        assertEquals(0, AccountManager.get(activity).getAccounts().length);
    }

    /**
     * Picks which dispatcher call opens the account screen from a caller activity.
     */
    interface Launch {
        void launch(AccountDispatcher dispatcher, Activity caller);
    }

    /** Starts the account screen with the intent that the app's account dispatcher sends. */
    static AccountActivity start(Launch launch) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        launch.launch(new AccountDispatcher(AuthStateProvider.NOOP), caller);
        // The dispatcher only starts an intent; the screen is built from the intent it recorded.
        return open(shadowOf(caller).getNextStartedActivity());
    }

    private static AccountActivity open(Intent intent) {
        // The intent must resolve through the package manager to AccountActivity, so the manifest
        // entry is checked as well as the class.
        assertEquals(AccountActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        // Runs work posted during setup before the caller touches any view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Polls up to 2500 times with a 2 ms sleep, at least 5 s in all. The sleep gives backend
     * threads time to answer. It returns silently on timeout, so callers must assert afterwards.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
    }
}
