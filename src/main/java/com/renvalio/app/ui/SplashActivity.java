/*
 * Shows the splash layout and decides how a launch reaches the home screen. onStart registers on
 * the event bus and checks the account. A logged-in user whose token expires soon gets a refresh,
 * answered on the bus through onCompletedTokenRefresh; other logged-in users go straight to
 * requestUserDetails. The details stream's completion or error, a missing token, a failed refresh
 * and a logged-out user all end in goToHome, which waits for experiments before logging the launch
 * and opening home.
 */
package com.renvalio.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.renvalio.analytics.tracking.AppLaunchEventFactory;
import com.renvalio.api.RxConsumer;
import com.renvalio.api.data.consumer.UserDetails;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.authentication.events.CompletedTokenRefresh;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.AdvertisingIdAsyncTask;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.compatibility.LocationCompatUtil;
import com.renvalio.utilities.compatibility.PermissionCompatUtil;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Splash Activity.
 * Checks if we are logged in, requests our details and waits for our experiments to initialise before
 * redirecting to our HomeActivity.
 */

public class SplashActivity extends JEActivity {

    @Inject
    RxConsumer rxConsumer;

    @Inject
    CrashLogger crashLogger;

    @Inject
    ExperimentManager experimentManager;

    @Inject
    ConnectivityChecker connectivityChecker;

    @Inject
    IntentCreator intentCreator;

    @Inject
    BasketManager basketManager;

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields here and in the base class from the activity component; they
        // stay null until this runs.
        getActivityComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AdvertisingIdAsyncTask advertisingIdAsyncTask = new AdvertisingIdAsyncTask(mPreferences, crashLogger);
        // The task gets the application context rather than this activity, which finishes as soon
        // as home is opened.
        advertisingIdAsyncTask.execute(new Context[]{getApplicationContext()});
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering before the account check lets the token-refresh result reach
        // onCompletedTokenRefresh even if it is posted during the check.
        mBus.register(this);
        getConsumerStatusForLoggedInUsersOrGoToHome();
    }

    /**
     * Unregisters this activity from the event bus.
     */
    @Override
    protected void onStop() {
        mBus.unregister(this);
        super.onStop();
    }

    @Override
    protected void performRedirectOnBasketTimeOut() {
        basketManager.timeOutBasket();
    }

    private void logLaunchAndOpenHome() {
        // The launch is logged before startActivity, and finish removes the splash so that
        // pressing back from home does not return here.
        mAnalytics.logFirstActivity(this);
        logAppLaunchEvent();
        startActivity(intentCreator.newHomeActivityIntent(this));
        finish();
    }

    /**
     * Logs the app launch event.
     */
    private void logAppLaunchEvent() {

        PermissionCompatUtil permissionCompatUtil = new PermissionCompatUtil(this);
        AppLaunchEventFactory event =
                AppLaunchEventFactory.create(connectivityChecker,
                        getResources().getConfiguration().orientation,
                        LocationCompatUtil.isLocationEnabled(this),
                        permissionCompatUtil.isLocationPermissionGranted(),
                        experimentManager)
                        .withLaunchCount(mGlobalPreferences.getAppLaunchCounter())
                        .withAdIdHash(mPreferences.getAdIdHash());
        mEventLogger.logEvent(event.build());
    }

    /**
     * Tracks the automatic login identify event.
     */
    private void trackAutomaticLogin() {
        mAccountManager.trackIdentifyEvent("login_automatic", "");
    }

    /**
     * @param userDetails a consumer details response or null if the response failed
     */
    public void answerRequestUserDetails(UserDetails userDetails) {
        // A null response skips the status update, but the automatic login is still tracked; going
        // home comes from the stream's completion, not from here.
        if (userDetails != null) {
            mPreferences.updateConsumerStatus(userDetails.getConsumerStatus());
        }
        trackAutomaticLogin();
    }

    @Subscribe
    public void onCompletedTokenRefresh(CompletedTokenRefresh tokenRefreshed) {
        if (tokenRefreshed.isSuccess()) {
            requestUserDetails();

        } else {
            goToHome();
        }
    }

    @VisibleForTesting
    protected void getConsumerStatusForLoggedInUsersOrGoToHome() {
        // Example: logged in with a token expiring soon means refresh and wait for the bus event;
        // logged in otherwise means a details request; logged out means home at once.
        if (mAccountManager.isLoggedIn()) {
            if (mAccountManager.isUserTokenExpiringSoon()) {
                mAccountManager.refreshUserToken();
            } else {
                requestUserDetails();
            }
        } else {
            goToHome();
        }
    }
    
    @VisibleForTesting
    protected void requestUserDetails() {
        String authToken = mAuthStateProvider.peekAuthToken();

        // A null or empty token cannot authorise the details call, so the user is sent home
        // without it.
        if (!TextUtils.isEmpty(authToken)) {
            // The request runs on the io scheduler and its callbacks on the main thread; a value
            // goes to answerRequestUserDetails, and both an error and completion lead to goToHome.
            rxConsumer.getUserDetails(authToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::answerRequestUserDetails,
                            throwable -> goToHome(),
                            this::goToHome);

        } else {
            goToHome();
        }
    }

    /**
     * Goes to the home screen once the experiments are initialised.
     */
    private void goToHome() {
        // If experiments are not ready, opening home is deferred to the init listener, so the
        // launch event is built from an initialised experiment manager.
        if (experimentManager.isInitialised()) {
            logLaunchAndOpenHome();

        } else {
            experimentManager.addInitCompleteListener(this::logLaunchAndOpenHome);
        }
    }
}
