/*
 * Reports back whether a user is logged in. onCreate injects the dependencies first. It then
 * returns RESULT_OK at once when a session already exists, or opens the login screen under
 * REQUEST_LOGIN. onActivityResult finishes the exchange by checking the account manager again
 * instead of reading the login screen's result code.
 */
package com.renvalio.app.ui.authentication;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.di.DaggerActivityComponent;
import com.renvalio.app.di.JEActivityModule;
import com.renvalio.app.module.GoogleApiServicesModule;
import com.renvalio.dispatcher.Dispatcher;
import com.squareup.otto.Bus;

/**
 * Asks the user to log in for the global menu, and answers RESULT_OK once a user is logged in.
 */
public class GlobalMenuAuthenticationManagerActivity extends AppCompatActivity {

    /**
     * Request code passed to the login screen and matched in onActivityResult. Results that carry
     * any other code are ignored there.
     */
    private static final int REQUEST_LOGIN = 1;

    /**
     * These fields are filled by injection in onCreate and read in onCreate and onActivityResult,
     * so injection must run before either method uses them.
     */
    JEAccountManager accountManager;
    Dispatcher.Account accountDispatcher;
    EventLogger mEventLogger;
    IntentCreator mIntents;
    Bus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the login check, because accountManager and accountDispatcher stay null
        // until inject returns.
        DaggerActivityComponent.builder()
                .jEApplicationComponent(JEBaseApplication.get(this).getApplicationComponent())
                .jEActivityModule(new JEActivityModule(this))
                .googleApiServicesModule(new GoogleApiServicesModule(this))
                .build()
                .inject(this);
        if (accountManager.isLoggedIn()) {
            setResult(RESULT_OK);
            finish();
        } else if (savedInstanceState == null) {
            // Runs only on a fresh start. After recreation the login screen opened earlier is
            // still pending, and opening it again would stack a second one.
            accountDispatcher.goToLoginScreenForResult(this, REQUEST_LOGIN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN) {
            // The answer comes from the login check, not from resultCode. A login screen that
            // returns RESULT_OK with no session still yields RESULT_CANCELED.
            setResult(accountManager.isLoggedIn() ? RESULT_OK : RESULT_CANCELED);
            finish();
        }
    }
}
