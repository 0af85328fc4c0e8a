/*
 * Dagger module that builds the three account presenters by calling their constructors. None of
 * the @Provides methods carries a scope annotation, so each request for a presenter produces a new
 * instance. The info and change-password presenters take the same seven dependencies in the same
 * order, while the credit presenter takes five and needs neither Validation nor Resources.
 */
package com.renvalio.app.ui.account;

import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Consumer;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.ui.account.presenters.AccountCreditPresenter;
import com.renvalio.app.ui.account.presenters.AccountInfoPresenter;
import com.renvalio.app.ui.account.presenters.ChangePasswordPresenter;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;

import dagger.Provides;

@dagger.Module
public class AccountModule {

    /**
     * Parameters follow the AccountInfoPresenter constructor order; Dagger resolves each argument
     * from the component graph.
     */
    @Provides
    AccountInfoPresenter createAccountInfoPresenter(Bus bus, Consumer api,
                                                    JEAccountManager accountManager,
                                                    AuthStateProvider authStateProvider,
                                                    Validation validation, Resources resources,
                                                    EventLogger eventLogger) {
        return new AccountInfoPresenter(bus, api, accountManager, authStateProvider, validation,
                resources, eventLogger);
    }

    /**
     * Same argument list and order as createAccountInfoPresenter, but builds a
     * ChangePasswordPresenter.
     */
    @Provides
    ChangePasswordPresenter createChangePasswordPresenter(Bus bus, Consumer api,
                                                          JEAccountManager accountManager,
                                                          AuthStateProvider authStateProvider,
                                                          Validation validation,
                                                          Resources resources,
                                                          EventLogger eventLogger) {
        return new ChangePasswordPresenter(bus, api, accountManager, authStateProvider, validation,
                resources, eventLogger);
    }

    /**
     * This binding needs no Validation or Resources in the graph, only the other five
     * dependencies.
     */
    @Provides
    AccountCreditPresenter createAccountCreditPresenter(Bus bus, Consumer api,
                                                        JEAccountManager accountManager,
                                                        AuthStateProvider authStateProvider,
                                                        EventLogger eventLogger) {
        return new AccountCreditPresenter(bus, api, accountManager, authStateProvider, eventLogger);
    }

}
