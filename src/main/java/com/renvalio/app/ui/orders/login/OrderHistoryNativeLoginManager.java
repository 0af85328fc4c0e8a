/*
 * Supplies an auth token for order history by one of three routes. A stored token that is still
 * fresh is returned at once. An expired or soon-expiring token triggers a refresh whose result
 * arrives later as a CompletedTokenRefresh event on the Otto bus. A logged-out user is sent
 * through the account dispatcher's authentication flow. Results go to the one
 * OrderHistoryLoginCallback kept from the latest getAuthToken call, and cancel and refresh
 * outcomes are also logged as tracking events. register must have been called for a refresh result
 * to reach onCompletedTokenRefresh.
 */
package com.renvalio.app.ui.orders.login;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.events.CompletedTokenRefresh;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class OrderHistoryNativeLoginManager implements OrderHistoryLoginManager {

    /**
     * Outcome of the interactive login started in getAuthToken; cancellation and failure go to the
     * stored loginCallback, which getAuthToken sets before authentication begins.
     */
    private Dispatcher.Account.AuthenticationCallback authenticationCallback = new Dispatcher.Account.AuthenticationCallback() {

        // This listener passes nothing to loginCallback on success.
        @Override
        public void authenticationSuccessful() {
            // Intentionally left blank
        }

        @Override
        public void authenticationCancelled() {
            trackLoginEvent("login or sign up cancelled", "login or sign up declined");
            loginCallback.onLoginFailure();
        }

        @Override
        public void authenticationFailed() {
            loginCallback.onLoginFailure();
        }
    };
    /**
     * Overwritten on every getAuthToken call, so only the most recent caller hears about a pending
     * refresh.
     */
    private OrderHistoryLoginCallback loginCallback;
    private final Dispatcher.Account account;

    private JEAccountManager accountManager;
    private AuthStateProvider authStateProvider;
    private Bus bus;
    private final EventLogger eventLogger;

    public OrderHistoryNativeLoginManager(JEAccountManager accountManager, AuthStateProvider authStateProvider, Bus bus, EventLogger eventLogger,
            Dispatcher.Account account) {
        this.accountManager = accountManager;
        this.authStateProvider = authStateProvider;
        this.bus = bus;
        this.eventLogger = eventLogger;
        this.account = account;
    }

    @Override
    public void getAuthToken(Activity activity, @NonNull OrderHistoryLoginCallback loginCallback) {
        this.loginCallback = loginCallback;

        if (authStateProvider.isUserLoggedIn()) {
            // Expired or soon-to-expire tokens are refreshed instead of returned; the answer then
            // comes later through onCompletedTokenRefresh, not from this method.
            if (accountManager.hasUserTokenExpired() || accountManager.isUserTokenExpiringSoon()) {
                accountManager.refreshUserToken();
            } else {
                String token = authStateProvider.peekAuthToken();
                // A logged-in state with a null or empty stored token is reported as failure.
                if (!TextUtils.isEmpty(token)) {
                    this.loginCallback.onLoginSuccessful(token);
                } else {
                    this.loginCallback.onLoginFailure();
                }
            }
        } else {
            accountManager.initSocialProviders();
            account.authenticate(activity, authenticationCallback);
        }
    }

    @Override
    public boolean isLoggedIn() {
        return authStateProvider.isUserLoggedIn();
    }

    @Subscribe
    public void onCompletedTokenRefresh(CompletedTokenRefresh completedTokenRefresh) {
        if (completedTokenRefresh.isSuccess()) {
            trackLoginEvent("token refresh", "success");
            // loginCallback stays null until getAuthToken has run, so a refresh event received
            // before that is only logged.
            if (loginCallback != null) {
                loginCallback.onLoginSuccessful(completedTokenRefresh.getToken());
            }
        } else {
            // The failure cause is logged as an expired refresh token when the event says so, and
            // as a network error otherwise.
            trackLoginEvent("token refresh", completedTokenRefresh.isExpired() ? "expired refresh token" : "network error");
            if (loginCallback != null) {
                loginCallback.onLoginFailure();
            }
        }
    }

    @Override
    public void register() {
        bus.register(this);
    }

    @Override
    public void unregister() {
        bus.unregister(this);
    }

    private void trackLoginEvent(String eventAction, String eventExtra) {
        eventLogger.logEvent(TrackingEvent.builder()
                                          .setType("Simple")
                                          .addData("screen", "/orders")
                                          .addData("eventAction", eventAction)
                                          .addData("eventExtra", eventExtra)
                                          .build());
    }
}
