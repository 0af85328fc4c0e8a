/*
 * Bridges the dispatcher's legacy authentication call to JEAccountManager's credential check. Each
 * login listener outcome maps onto the matching dispatcher callback, so callers of the dispatcher
 * never see the account manager's listener type.
 */
package com.renvalio.app.authentication;

import android.app.Activity;

import com.renvalio.app.basket.BasketManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.LegacyAccountDispatcher;

import org.jetbrains.annotations.NotNull;

public class IntlLegacyAccountDispatcher extends LegacyAccountDispatcher {

    private final JEAccountManager accountManager;
    private final BasketManager basketManager;

    public IntlLegacyAccountDispatcher(JEAccountManager accountManager, BasketManager basketManager) {
        this.accountManager = accountManager;
        this.basketManager = basketManager;
    }

    @Deprecated
    @Override
    public void authenticate(@NotNull final Activity activity,
                             @NotNull final Dispatcher.Account.AuthenticationCallback callback) {
        accountManager.checkAccountCredentialsOrRequestCredentials(
                activity,
                false,
                new JEAccountManager.LoginListener() {
                    @Override
                    public void onLoginCancelled() {
                        // Cancellation and failure pass straight through with no basket change.
                        callback.authenticationCancelled();
                    }

                    @Override
                    public void onLoginFailed() {
                        callback.authenticationFailed();
                    }

                    @Override
                    public void onLoginSuccessful(String password) {
                        // The basket's customer id is refreshed before success is reported, so the
                        // callback runs against an updated basket; the password argument is
                        // ignored.
                        basketManager.updateCustomerId();
                        callback.authenticationSuccessful();
                    }
                });
    }
}
