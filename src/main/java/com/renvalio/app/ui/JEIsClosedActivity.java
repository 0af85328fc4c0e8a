/*
 * Shows a closed-state screen and waits for the app status delegate to report the app online, then
 * opens the home screen and finishes itself; offline reports leave it where it is.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.ui.base.JEActivity;

import javax.inject.Inject;

public class JEIsClosedActivity extends JEActivity {

    @Inject
    IntentCreator intentCreator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_je_is_closed);
    }

    @Override
    protected void injectDependencies(){
        getActivityComponent().inject(this);
    }

    @Override
    protected void setAppStatusDelegate() {
        super.setAppStatusDelegate();
        // After the base setup, replaces the delegate's offline-check listener so that online
        // detection goes to onOnlineDetected.
        mAppStatusDelegate.setOfflineCheckListener(new AppStatusDelegate.ApplicationStatusListener() {
            @Override
            public void onlineDetected() {
                onOnlineDetected();
            }

            @Override
            public void offlineDetected() {

            }
        });
    }

    @Override
    protected void onOnlineDetected() {
        startActivity(intentCreator.newHomeActivityIntent(this));
        // Finishing takes this screen off the back stack, so pressing back from home does not
        // return here.
        finish();
    }
}
