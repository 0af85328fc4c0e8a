/*
 * Drives the change-password form. changePassword validates the three fields, switches the view to
 * loading and stores the passwords. It then either submits them through the consumer API at once
 * or first asks the account manager to refresh the user token. Replies arrive on the Otto bus: a
 * completed token refresh triggers the deferred submission, and a password change event becomes
 * one tracking event and one view callback before the form is re-enabled. resume registers with
 * the bus and pause unregisters, so these answers are handled only between the two calls. getState
 * and restoreState carry the pending flag, view state and, while a refresh is pending, the
 * passwords across recreation.
 */
package com.renvalio.app.ui.account.presenters;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.Consumer;
import com.renvalio.api.events.consumer.PasswordChangeEvent;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.events.CompletedTokenRefresh;
import com.renvalio.app.mvp.BasePresenter;
import com.renvalio.app.ui.account.views.ChangePasswordView;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    /**
     * Bundle keys written by getState and read back by restoreState; both sides must use the same
     * strings.
     */
    private static final String SAVED_STATE_CHANGE_PASSWORD_ON_REFRESH_TOKEN =
            "com.renvalio.app.ui.account.AccountInfoPresenter.SAVED_STATE_CHANGE_PASSWORD_ON_REFRESH_TOKEN";
    private static final String SAVED_STATE_VIEW_STATE =
            "com.renvalio.app.ui.account.AccountInfoPresenter.SAVED_STATE_VIEW_STATE";
    private static final String SAVED_STATE_OLD_PASSWORD =
            "com.renvalio.app.ui.account.AccountInfoPresenter.SAVED_STATE_OLD_PASSWORD";
    private static final String SAVED_STATE_NEW_PASSWORD =
            "com.renvalio.app.ui.account.AccountInfoPresenter.SAVED_STATE_NEW_PASSWORD";

    /**
     * The two values setViewState understands: NONE enables the form, and LOADING shows progress
     * over a disabled form.
     */
    private static final int VIEW_STATE_NONE = 0;
    private static final int VIEW_STATE_LOADING = 1;

    private final Bus bus;
    private final Consumer consumer;
    private final EventLogger eventLogger;
    private final JEAccountManager accountManager;
    private final AuthStateProvider authStateProvider;
    private final Validation validation;
    private final Resources resources;

    /**
     * Set while a submission waits for a token refresh; answerTokenRefresh acts only while it is
     * true, so a refresh this presenter did not ask for is ignored.
     */
    private boolean pendingTokenRefresh;
    private int viewState = VIEW_STATE_NONE;
    /**
     * Keeps the screen event to one log per presenter instance across repeated resume calls; it is
     * not part of the saved state.
     */
    private boolean screenEventLogged = false;

    /**
     * Held between changePassword and the deferred submission in answerTokenRefresh, which has no
     * other source for them.
     */
    private String oldPassword;
    private String newPassword;

    public ChangePasswordPresenter(Bus bus, Consumer consumer, JEAccountManager accountManager,
                                   AuthStateProvider authStateProvider, Validation validation, Resources resources,
                                   EventLogger eventLogger) {
        this.bus = bus;
        this.consumer = consumer;
        this.accountManager = accountManager;
        this.authStateProvider = authStateProvider;
        this.validation = validation;
        this.resources = resources;
        this.eventLogger = eventLogger;
    }

    /**
     * Progress is hidden and the form disabled before the switch, so each call leaves one clean
     * layout: NONE shows an enabled form without progress, and LOADING shows progress over a
     * disabled form. Any other value leaves the form disabled with no progress.
     */
    private void setViewState(int viewState) {
        this.viewState = viewState;

        getView().hideProgress();
        getView().disableForm();

        switch (this.viewState) {
            case VIEW_STATE_NONE:
                getView().enableForm();
                break;
            case VIEW_STATE_LOADING:
                getView().showProgress();
                break;
        }
    }

    /**
     * Logs a "Simple" event tagged with this screen's path; action and info separate success from
     * each failure cause.
     */
    private void trackEvent(String action, String info) {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/account/change_password")
                .addData("eventAction", action)
                .addData("eventExtra", info)
                .build());
    }

    /**
     * Failure causes are checked in order: incorrect password, then network error, then everything
     * else as a server error. An event flagged as both incorrect password and network error is
     * therefore reported as incorrect password. Every outcome ends by returning the form to NONE.
     */
    @Subscribe
    public void answerPasswordChange(PasswordChangeEvent event) {
        if (event.getIsSuccess()) {
            trackEvent("change password form success", "success");
            getView().onPasswordChangeSuccess();
        } else {
            if (event.isIncorrectPassword()) {
                trackEvent("change password form fail", "wrong password");
                getView().onPasswordChangeIncorrectPassword();
            } else if (event.getIsNetworkError()) {
                trackEvent("change password form fail", "network error");
                getView().onPasswordChangeNetworkError(event.getErrorMessage());
            } else {
                trackEvent("change password form fail", "unknown error");
                getView().onPasswordChangeServerError(event.getErrorMessage());
            }
        }

        setViewState(VIEW_STATE_NONE);
    }

    @Subscribe
    public void answerTokenRefresh(CompletedTokenRefresh event) {
        // The flag is cleared before acting, so a second refresh event cannot resubmit. On success
        // the view stays in loading until the PasswordChangeEvent arrives; on failure the form is
        // restored and the token error is shown.
        if (pendingTokenRefresh) {
            pendingTokenRefresh = false;
            if (event.isSuccess()) {
                submitPasswordChange(oldPassword, newPassword);
            } else {
                setViewState(VIEW_STATE_NONE);
                getView().onPasswordChangeTokenError();
            }
        }
    }

    /**
     * Checks run in order: empty old password, new password rule, confirmation rule, then
     * equality. The first failure sets its single error and stops. Example: old "a" with a valid
     * new password and a valid but different confirmation gives only the unmatched error.
     */
    public void changePassword(String oldPassword, String newPassword, String newPasswordConfirm) {
        getView().clearFormErrors();
        if (TextUtils.isEmpty(oldPassword)) {
            getView().setOldPasswordValidationError();
        } else if (isValidPassword(newPassword)) {
            if (isValidPassword(newPasswordConfirm)) {
                if (newPassword.equals(newPasswordConfirm)) {
                    setViewState(VIEW_STATE_LOADING);

                    // Stored before the token check because the deferred path in
                    // answerTokenRefresh reads these fields instead of the arguments.
                    this.oldPassword = oldPassword;
                    this.newPassword = newPassword;

                    // A token that has expired or is about to expire defers submission until
                    // CompletedTokenRefresh arrives on the bus.
                    if (accountManager.hasUserTokenExpired() || accountManager.isUserTokenExpiringSoon()) {
                        pendingTokenRefresh = true;
                        accountManager.refreshUserToken();
                    } else {
                        submitPasswordChange(oldPassword, newPassword);
                    }
                } else {
                    getView().setUnmatchedPasswordsError();
                }
            } else {
                getView().setNewPasswordConfirmValidationError();
            }
        } else {
            getView().setNewPasswordValidationError();
        }
    }

    /**
     * The passwords are written into the saved state only while a token refresh is pending, so a
     * pending submission survives recreation.
     */
    @Override
    public Bundle getState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SAVED_STATE_CHANGE_PASSWORD_ON_REFRESH_TOKEN, pendingTokenRefresh);
        bundle.putInt(SAVED_STATE_VIEW_STATE, viewState);
        if (pendingTokenRefresh) {
            bundle.putString(SAVED_STATE_OLD_PASSWORD, oldPassword);
            bundle.putString(SAVED_STATE_NEW_PASSWORD, newPassword);
        }
        return bundle;
    }

    @Override
    public void pause() {
        super.pause();
        // Once unregistered, bus events posted while paused are not delivered to this presenter.
        bus.unregister(this);
    }

    @Override
    public void restoreState(Bundle savedState) {
        // A null Bundle keeps the current values. Password keys absent from the Bundle read as
        // null, which is the case whenever no refresh was pending at save time.
        if (savedState != null) {
            pendingTokenRefresh = savedState.getBoolean(SAVED_STATE_CHANGE_PASSWORD_ON_REFRESH_TOKEN, false);
            viewState = savedState.getInt(SAVED_STATE_VIEW_STATE, VIEW_STATE_NONE);
            oldPassword = savedState.getString(SAVED_STATE_OLD_PASSWORD);
            newPassword = savedState.getString(SAVED_STATE_NEW_PASSWORD);
        }
    }

    @Override
    public void resume() {
        // Pairs with the unregister in pause, so the presenter receives bus answers only while
        // resumed.
        bus.register(this);

        if (!screenEventLogged) {
            eventLogger.logEvent(TrackingEvent.builder()
                    .setType("Screen")
                    .addData("screen", "/account/change_password")
                    .build());
            screenEventLogged = true;
        }

        // Re-applies the current or restored state, so a screen recreated during a token refresh
        // shows progress again. A change request is not resent: the form returns instead, as its
        // reply may have been missed while paused.
        setViewState(pendingTokenRefresh ? viewState : VIEW_STATE_NONE);
    }

    /**
     * The token is read at submission time, not at validation, so a deferred submission sends
     * whatever token the provider holds after the refresh.
     */
    private void submitPasswordChange(String oldPassword, String newPassword) {
        consumer.changePassword(authStateProvider.peekAuthToken(), oldPassword, newPassword);
    }

    /**
     * Both the new password and its confirmation go through this same rule, which takes Resources
     * from the constructor.
     */
    private boolean isValidPassword(String password) {
        return validation.isCreatedPasswordValid(resources, password);
    }
}
