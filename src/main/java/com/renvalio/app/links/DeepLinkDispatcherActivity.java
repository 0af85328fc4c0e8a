/*
 * Entry activity for deep links. It hands its launch intent and any later intents to
 * GlobalDeepLinkIntegration and reports login outcomes back to it. The launch intent is passed on
 * only once ExperimentManager is initialised, either at once or from an init-complete listener.
 * Dependencies come from a Dagger component built on the parent activity component. On finish it
 * starts an AdvertisingIdAsyncTask before the activity closes.
 */
package com.renvalio.app.links;

import android.content.Intent;
import android.os.Bundle;

import com.renvalio.app.links.component.DaggerDeepLinkDispatcherActivityComponent;
import com.renvalio.app.module.DeepLinkDispatcherModule;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.AdvertisingIdAsyncTask;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.links.GlobalDeepLinkIntegration;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.ConnectivityChecker;

import javax.inject.Inject;

public class DeepLinkDispatcherActivity extends JEActivity implements GlobalDeepLinkIntegration.Callbacks {

    @Inject ExperimentManager experimentManager;
    @Inject ConnectivityChecker connectivityChecker;
    @Inject CrashLogger crashLogger;
    @Inject GlobalDeepLinkIntegration globalDeepLinkIntegration;

    @Override
    protected void injectDependencies() {
        DaggerDeepLinkDispatcherActivityComponent
                .builder()
                .jEActivityComponent(getActivityComponent())
                .deepLinkDispatcherModule(new DeepLinkDispatcherModule())
                .build()
                .inject(this);
    }

    @Override
    public void finish() {
        // The task gets the application context, not this activity, and is started before
        // super.finish runs.
        new AdvertisingIdAsyncTask(mPreferences, crashLogger).execute(getApplicationContext());
        super.finish();
    }

    @Override
    public void login() {
        super.login();
    }

    /**
     * Success is reported without the login name.
     */
    protected void onLogin(String loginName) {
        globalDeepLinkIntegration.onAuthenticationSuccess();
    }

    protected void onLoginFailed() {
        globalDeepLinkIntegration.onAuthenticationFailed();
    }

    /**
     * A cancelled login is reported to the integration the same way as a failed one.
     */
    protected void onLoginCancelled() {
        globalDeepLinkIntegration.onAuthenticationFailed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callbacks are registered before any intent is passed on, so the integration can call
        // back, for example into login, while handling it.
        globalDeepLinkIntegration.setCallbacks(this);
        if (experimentManager.isInitialised()) {
            handleDeepLink();
        } else {
            // If initialisation is still pending, the launch intent is handled later from this
            // listener, whose method reference keeps hold of this activity.
            experimentManager.addInitCompleteListener(this::handleDeepLink);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents that arrive while the activity exists go to onNewIntent, not onActivityCreate.
        globalDeepLinkIntegration.onNewIntent(intent);
    }

    /**
     * Passes the launch intent to the integration.
     */
    private void handleDeepLink() {
        globalDeepLinkIntegration.onActivityCreate(getIntent());
    }
}
