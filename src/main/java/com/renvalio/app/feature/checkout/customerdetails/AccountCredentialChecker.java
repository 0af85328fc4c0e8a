/*
 * Decides whether checkout may go ahead with the signed-in user's token and reports the outcome
 * through a Callback. checkIfUserTokenExpiring can answer at once. It can instead start a token
 * refresh, whose outcome comes back as a CompletedTokenRefresh bus event. Otherwise it starts
 * sign-in through the account dispatcher, whose result arrives in authenticationCallback. The
 * refreshInProgress flag ties a refresh to its event, so registerEventbus must be called before a
 * refresh and setCallback before any check.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import android.app.Activity;
import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.events.CompletedTokenRefresh;
import com.renvalio.dispatcher.Dispatcher;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class AccountCredentialChecker {

    public interface Callback {

        void checkInProgress();

        void loginUnsuccessful();

        void tokenIsFresh();

        void tokenRefreshUnsuccessful();
    }

    private final JEAccountManager accountManager;
    private final Bus eventBus;
    private final Activity activity;
    private final String screenName;
    private final EventLogger eventLogger;

    private final Dispatcher.Account accountDispatcher;

    /**
     * True only between starting a refresh here and handling its completion event; completion
     * events that arrive while this is false are ignored.
     */
    private boolean refreshInProgress = false;

    /**
     * Used without a null check by every path that reports an outcome, so setCallback must be
     * called before checkIfUserTokenExpiring.
     */
    private Callback callback;

    public AccountCredentialChecker(Resources resources,
                                    JEAccountManager accountManager,
                                    Bus eventBus,
                                    Activity activity,
                                    String screenName,
                                    EventLogger eventLogger,
                                    Dispatcher.Account accountDispatcher
                                    ) {
        this.accountManager = accountManager;
        this.eventBus = eventBus;
        this.activity = activity;
        this.screenName = screenName;
        this.eventLogger = eventLogger;
        this.accountDispatcher = accountDispatcher;
    }

    /**
     * Receives the result of the sign-in flow; a cancellation only logs an analytics event and
     * sends no callback, so the screen stays as it was.
     */
    private final Dispatcher.Account.AuthenticationCallback authenticationCallback = new Dispatcher.Account.AuthenticationCallback() {

        @Override
        public void authenticationCancelled() {
            eventLogger.logEvent(TrackingEvent.builder()
                    .setType("Simple")
                    .addData("screen", screenName)
                    .addData("eventAction", "login or sign up cancelled")
                    .addData("eventExtra", "login or sign up declined during checkout")
                    .build()
            );
        }

        @Override
        public void authenticationFailed() {
            callback.loginUnsuccessful();
        }

        @Override
        public void authenticationSuccessful() {
            callback.tokenIsFresh();
        }
    };

    public void checkIfUserTokenExpiring() {
        if (accountManager.isLoggedIn()) {
            if (accountManager.hasUserTokenExpired() || accountManager.isUserTokenExpiringSoon()) {
                callback.checkInProgress();
                // Set before refreshUserToken so that a completion event posted during that call
                // is still accepted.
                refreshInProgress = true;
                accountManager.refreshUserToken();
            } else {
                callback.tokenIsFresh();
            }
        } else {
            accountDispatcher.authenticate(activity, authenticationCallback);
        }
    }

    @Subscribe
    public void onCompletedTokenRefresh(CompletedTokenRefresh event) {
        if (refreshInProgress) {
            refreshInProgress = false;

            if (event.isSuccess()) {
                callback.tokenIsFresh();
            } else if (event.isExpired()) {
                // An expired session cannot be refreshed, so the user is sent through sign-in
                // again and the result arrives through authenticationCallback.
                accountDispatcher.authenticate(activity, authenticationCallback);
            } else {
                callback.tokenRefreshUnsuccessful();
            }
        }
    }

    public void registerEventbus() {
        eventBus.register(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void unregisterEventbus() {
        eventBus.unregister(this);
    }
}
