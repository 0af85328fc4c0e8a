/*
 * Supplies AccountCreditPresenter instances to the dependency graph by calling
 * AccountModule.createAccountCreditPresenter. It holds the module and one provider per constructor
 * argument, resolves every provider on each get(), and rejects a null result. The static
 * provideAccountCreditPresenter does the module call and the null check without needing a factory
 * instance.
 */
package com.renvalio.app.ui.account;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Consumer;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.ui.account.presenters.AccountCreditPresenter;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountCreditPresenterFactory
    implements Factory<AccountCreditPresenter> {
  /**
   * The module whose create method does the actual construction.
   */
  private final AccountModule module;

  private final Provider<Bus> busProvider;

  private final Provider<Consumer> apiProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public AccountModule_ProvideAccountCreditPresenterFactory(
      AccountModule module,
      Provider<Bus> busProvider,
      Provider<Consumer> apiProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authStateProvider = authStateProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AccountCreditPresenter get() {
    // Every call resolves all five providers again, and the module builds a new presenter from
    // them.
    return provideAccountCreditPresenter(
        module,
        busProvider.get(),
        apiProvider.get(),
        accountManagerProvider.get(),
        authStateProvider.get(),
        eventLoggerProvider.get());
  }

  /**
   * Static factory with the same parameters as the constructor.
   */
  public static AccountModule_ProvideAccountCreditPresenterFactory create(
      AccountModule module,
      Provider<Bus> busProvider,
      Provider<Consumer> apiProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new AccountModule_ProvideAccountCreditPresenterFactory(
        module,
        busProvider,
        apiProvider,
        accountManagerProvider,
        authStateProvider,
        eventLoggerProvider);
  }

  public static AccountCreditPresenter provideAccountCreditPresenter(
      AccountModule module,
      Bus bus,
      Consumer api,
      JEAccountManager accountManager,
      AuthStateProvider authStateProvider,
      EventLogger eventLogger) {
    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null; createAccountCreditPresenter always returns a new object, so the check passes.
    return Preconditions.checkNotNull(
        module.createAccountCreditPresenter(
            bus,
            api,
            accountManager,
            authStateProvider,
            eventLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
