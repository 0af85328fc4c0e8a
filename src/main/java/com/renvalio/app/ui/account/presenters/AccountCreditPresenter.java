/*
 * Drives the account credit screen: it loads the credit balance and history, applies a paycode the
 * user enters, and reloads the history after a paycode succeeds. Requests go out through Consumer
 * and their replies arrive as Otto bus events. Those events are received only between resume and
 * pause, because that is where the presenter registers and unregisters. applyViewState is the one
 * place that decides whether the form and the progress indicator are shown. Before a paycode is
 * sent, JEAccountManager refreshes the user token if it has expired or will expire soon. getState
 * and restoreState carry the screen's state across recreation.
 */
package com.renvalio.app.ui.account.presenters;

import android.os.Bundle;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.Consumer;
import com.renvalio.api.data.consumer.AccountCreditHistory;
import com.renvalio.api.events.consumer.AccountCreditHistoryEvent;
import com.renvalio.api.events.consumer.ApplyPaycodeEvent;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.events.CompletedTokenRefresh;
import com.renvalio.app.mvp.BasePresenter;
import com.renvalio.app.ui.account.views.AccountCreditView;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class AccountCreditPresenter extends BasePresenter<AccountCreditView> {

    private static final String SAVED_STATE_APPLY_PAYCODE = "com.renvalio.app.ui.account.AccountCreditPresenter.SAVED_STATE_APPLY_PAYCODE";
    private static final String SAVED_STATE_APPLY_PAYCODE_REFRESH_TOKEN = "com.renvalio.app.ui.account.AccountCreditPresenter.SAVED_STATE_APPLY_PAYCODE_REFRESH_TOKEN";
    private static final String SAVED_STATE_VIEW_STATE = "com.renvalio.app.ui.account.AccountCreditPresenter.SAVED_STATE_VIEW_STATE";
    private static final String SAVED_STATE_PAYCODE = "com.renvalio.app.ui.account.AccountCreditPresenter.SAVED_STATE_PAYCODE";
    private static final String SAVED_STATE_HISTORY = "com.renvalio.app.ui.account.AccountCreditPresenter.SAVED_STATE_HISTORY";
    private static final String SAVED_STATE_BALANCE = "com.renvalio.app.ui.account.AccountCreditPresenter.SAVED_STATE_BALANCE";

    /**
     * View states are plain ints. The initial viewState of 0 matches none of them, and resume
     * treats it like any other non-idle state by starting a read.
     */
    private static final int VIEW_STATE_READING = 1;
    private static final int VIEW_STATE_IDLE = 2;
    private static final int VIEW_STATE_WRITING = 3;
    // reloading the history after a paycode was applied
    private static final int VIEW_STATE_RELOADING = 4;

    private final Bus eventBus;
    private final Consumer consumer;
    private final JEAccountManager accountManager;
    private final AuthStateProvider authStateProvider;
    private final EventLogger eventLogger;

    /**
     * Starts at 0, so the first resume with nothing restored loads the history.
     */
    private int viewState = 0;
    /**
     * Set while a paycode is waiting on a token refresh; answerTokenRefresh acts only while it is
     * true.
     */
    private boolean awaitingTokenRefresh;
    private String paycode;
    /**
     * True from applyPaycode until showHistory runs; retryOperation uses it to choose between
     * applying the paycode again and reloading the history.
     */
    private boolean applyingPaycode;
    private ArrayList<AccountCreditHistory> history;
    private float balance;

    private static final String SAVED_STATE_VIEW_TRACKED = "com.renvalio.app.ui.account.AccountCreditPresenter.VIEW_TRACKED";

    /**
     * Becomes true after the first successful paycode and is never reset. From then on, every
     * history reply also reports paycode success, and a failed history reply only returns the form
     * to idle. It is not put in the Bundle, so it starts false after a restore.
     */
    private boolean paycodeApplied;
    private boolean viewTracked = false;

    public AccountCreditPresenter(
            Bus eventBus,
            Consumer consumer,
            JEAccountManager accountManager,
            AuthStateProvider authStateProvider,
            EventLogger eventLogger) {

        this.eventBus = eventBus;
        this.consumer = consumer;
        this.accountManager = accountManager;
        this.authStateProvider = authStateProvider;
        this.eventLogger = eventLogger;
    }

    /**
     * Every call first hides and disables everything, then shows only what the state needs, so
     * nothing from the previous state stays visible. For 0 or any unknown value the screen stays
     * blank with the form disabled. RELOADING and WRITING look the same on screen: the form with
     * progress over it.
     */
    private void applyViewState(int state) {
        viewState = state;

        getView().hideForm();
        getView().hideProgress();
        getView().hideNetworkError();
        getView().disableForm();

        switch (viewState) {
            case VIEW_STATE_READING:
                getView().showProgress();
                break;
            case VIEW_STATE_RELOADING:
                getView().showForm();
                getView().showProgress();
                break;
            case VIEW_STATE_IDLE:
                getView().showForm();
                getView().enableForm();
                break;
            case VIEW_STATE_WRITING:
                getView().showForm();
                getView().showProgress();
                break;
        }
    }

    private void showPaycodeInactive() {
        logValidationError("inactive");
        getView().onPaycodeInactive();
    }

    private void showPaycodeAlreadyUsed() {
        logValidationError("already used");
        getView().onPaycodeAlreadyUsed();
    }

    private void showPaycodeExpired() {
        logValidationError("expired");
        getView().onPaycodeExpired();
    }

    private void showPaycodeInvalid() {
        logValidationError("invalid");
        getView().onPaycodeInvalid();
    }

    private void showPaycodeNetworkError() {
        logValidationError("network error");
        getView().showNetworkError();
    }

    private void showPaycodeNotFound() {
        logValidationError("not found");
        getView().onPaycodeNotFound();
    }

    private void showPaycodeServerError() {
        logValidationError("unknown error");
        getView().onPaycodeServerError();
    }

    private void handleNetworkError() {
        getView().showNetworkError();
    }

    private void handleCreditHistoryServerError() {
        getView().onReadAccountCreditHistoryServerError();
    }

    /**
     * Chooses RELOADING after a paycode, so the form stays visible under the progress, and READING
     * otherwise. The history is fetched with the current token as is, without the expiry check
     * that applyPaycode makes.
     */
    private void loadCreditHistory() {
        if (paycodeApplied) {
            applyViewState(VIEW_STATE_RELOADING);
        } else {
            applyViewState(VIEW_STATE_READING);
        }
        consumer.readCreditHistory(authStateProvider.peekAuthToken());
    }

    /**
     * Any completed refresh is taken while the flag is set, and the flag is cleared first so a
     * second event does nothing. A failed refresh returns the form to idle and is reported as a
     * server error.
     */
    @Subscribe
    public void answerTokenRefresh(CompletedTokenRefresh args) {
        if (awaitingTokenRefresh) {
            awaitingTokenRefresh = false;
            if (args.isSuccess()) {
                sendApplyPaycode();
            } else {
                applyViewState(VIEW_STATE_IDLE);
                showPaycodeServerError();
            }
        }
    }

    /**
     * Success replaces the history and the balance. On a failed plain read, the network or server
     * error is shown while viewState stays READING. On a failed reload after a paycode, the form
     * just goes back to idle, because the paycode result has already been shown.
     */
    @Subscribe
    public void answerAccountCreditHistoryEvent(AccountCreditHistoryEvent event) {
        if (paycodeApplied) {
            getView().onPaycodeSuccess();
        }
        if (event.getIsSuccess()) {
            onCreditHistoryLoaded(event);
        } else if (event.getIsNetworkError()) {
            if (!paycodeApplied) {
                handleNetworkError();
            } else {
                applyViewState(VIEW_STATE_IDLE);
            }
        } else {
            if (!paycodeApplied) {
                handleCreditHistoryServerError();
            } else {
                applyViewState(VIEW_STATE_IDLE);
            }
        }
    }

    /**
     * The form returns to idle before any outcome is shown, so the user can edit and try again.
     * Success is checked first, then the specific paycode rejections, then a network error;
     * anything left is treated as a server error. On success, the reload that follows moves the
     * state on to RELOADING.
     */
    @Subscribe
    public void answerApplyPaycodeEvent(ApplyPaycodeEvent response) {
        applyViewState(VIEW_STATE_IDLE);
        if (response.getIsSuccess()) {
            onPaycodeApplied(response);
        } else if (response.isAlreadyUsed()) {
            showPaycodeAlreadyUsed();
        } else if (response.isExpired()) {
            showPaycodeExpired();
        } else if (response.isInactive()) {
            showPaycodeInactive();
        } else if (response.isInvalid()) {
            showPaycodeInvalid();
        } else if (response.isNotFound()) {
            showPaycodeNotFound();
        } else if (response.getIsNetworkError()) {
            showPaycodeNetworkError();
        } else {
            showPaycodeServerError();
        }
    }

    /**
     * Example: with a token that expires soon, the state becomes WRITING and a refresh is
     * requested. The paycode is then sent only from answerTokenRefresh, once the refresh succeeds.
     */
    public void applyPaycode(String paycode) {
        applyViewState(VIEW_STATE_WRITING);
        applyingPaycode = true;
        this.paycode = paycode;
        if (accountManager.hasUserTokenExpired() || accountManager.isUserTokenExpiringSoon()) {
            awaitingTokenRefresh = true;
            accountManager.refreshUserToken();
        } else {
            sendApplyPaycode();
        }
    }

    /**
     * Writes the same keys that restoreState reads back; the history list goes in as Serializable,
     * which ArrayList is.
     */
    @Override
    public Bundle getState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SAVED_STATE_APPLY_PAYCODE_REFRESH_TOKEN, awaitingTokenRefresh);
        bundle.putInt(SAVED_STATE_VIEW_STATE, viewState);
        bundle.putSerializable(SAVED_STATE_HISTORY, history);
        bundle.putFloat(SAVED_STATE_BALANCE, balance);
        bundle.putString(SAVED_STATE_PAYCODE, paycode);
        bundle.putBoolean(SAVED_STATE_APPLY_PAYCODE, applyingPaycode);
        bundle.putBoolean(SAVED_STATE_VIEW_TRACKED, viewTracked);
        return bundle;
    }

    @Override
    public void pause() {
        super.pause();
        eventBus.unregister(this);
    }

    /**
     * A null bundle leaves every field as it was; a balance missing from the bundle reads as 0.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            awaitingTokenRefresh = savedInstanceState.getBoolean(SAVED_STATE_APPLY_PAYCODE_REFRESH_TOKEN, false);
            viewState = savedInstanceState.getInt(SAVED_STATE_VIEW_STATE, 0);
            history = (ArrayList<AccountCreditHistory>) savedInstanceState.getSerializable(SAVED_STATE_HISTORY);
            balance = savedInstanceState.getFloat(SAVED_STATE_BALANCE);
            paycode = savedInstanceState.getString(SAVED_STATE_PAYCODE);
            applyingPaycode = savedInstanceState.getBoolean(SAVED_STATE_APPLY_PAYCODE);
            viewTracked = savedInstanceState.getBoolean(SAVED_STATE_VIEW_TRACKED, false);
        }
    }

    /**
     * Registration comes first so that replies to the requests started below reach this presenter.
     * The screen event is logged once, even across recreation, because viewTracked is saved. The
     * restored state is drawn first; any non-idle state is then replaced by a reload as READING or
     * RELOADING. showHistory redraws any restored list and also clears applyingPaycode, so a retry
     * after resume reloads the history.
     */
    @Override
    public void resume() {
        eventBus.register(this);

        if (!viewTracked) {
            eventLogger.logEvent(TrackingEvent.builder().setType("Screen").addData("screen", "/account/credit").build());
            viewTracked = true;
        }

        applyViewState(viewState);

        // A reply missed while paused is not resent for a paycode, which may already be applied;
        // the reload shows the balance either way.
        if (viewState != VIEW_STATE_IDLE) {
            loadCreditHistory();
        }

        showHistory();
    }

    /**
     * While applyingPaycode is set, applies the stored paycode again, which also reruns the token
     * check; otherwise reloads the history.
     */
    public void retryOperation() {
        if (applyingPaycode) {
            applyPaycode(paycode);
        } else {
            loadCreditHistory();
        }
    }

    private void sendApplyPaycode() {
        consumer.applyPaycode(authStateProvider.peekAuthToken(), paycode);
    }

    private void logApplySuccess() {
        logFormEvent("apply account credit form success", "success");
    }

    private void logValidationError(String data) {
        logFormEvent("apply account credit form validation error", data);
    }

    /**
     * Example: with a balance of 5.0 and an applied amount of 10.0, 15.0 is shown at once. The
     * reload that follows replaces it with the balance the server returns.
     */
    private void onPaycodeApplied(ApplyPaycodeEvent response) {
        logApplySuccess();
        paycodeApplied = true;
        balance += response.getAmount();
        getView().showBalance(balance);
        loadCreditHistory();
    }

    /**
     * A null history in the event becomes an empty list, which showHistory then hides.
     */
    private void onCreditHistoryLoaded(AccountCreditHistoryEvent event) {
        history = new ArrayList<>();
        if (event.getHistory() != null) {
            history.addAll(event.getHistory());
        }
        balance = event.getBalance();
        applyViewState(VIEW_STATE_IDLE);
        getView().showBalance(balance);
        showHistory();
    }

    /**
     * A null or empty list hides the history section rather than showing an empty one.
     */
    private void showHistory() {
        applyingPaycode = false;
        if (history == null || history.isEmpty()) {
            getView().hideHistory();
        } else {
            getView().showHistory(history);
        }
    }

    /**
     * Each form event carries the screen path, the action and a detail string.
     */
    private void logFormEvent(String action, String data) {
        eventLogger.logEvent(TrackingEvent.builder().setType("Simple")
                .addData("screen", "/account/credit")
                .addData("eventAction", action)
                .addData("eventExtra", data)
                .build());
    }

}
