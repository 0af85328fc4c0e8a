/*
 * Supplies AccountInfoPresenter instances to the dependency graph by calling
 * AccountModule.createAccountInfoPresenter. It holds the module and seven providers, one per
 * constructor argument, and resolves every one on each get(), so each call yields a new presenter
 * built from current provider values. The static provideAccountInfoPresenter does the module call
 * and a null check without needing a factory instance. It follows the same pattern as the
 * credit-presenter factory, adding the Validation and Resources providers.
 */
package com.renvalio.app.ui.account;

import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Consumer;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.ui.account.presenters.AccountInfoPresenter;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountInfoPresenterFactory
    implements Factory<AccountInfoPresenter> {
  /**
   * The module whose create method does the actual construction.
   */
  private final AccountModule module;

  private final Provider<Bus> busProvider;

  private final Provider<Consumer> apiProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  /**
   * Validation and Resources are the two dependencies this presenter takes beyond those of
   * AccountCreditPresenter.
   */
  private final Provider<Validation> validationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public AccountModule_ProvideAccountInfoPresenterFactory(
      AccountModule module,
      Provider<Bus> busProvider,
      Provider<Consumer> apiProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<Validation> validationProvider,
      Provider<Resources> resourcesProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authStateProvider = authStateProvider;
    this.validationProvider = validationProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    // Resolves all seven providers in the constructor's parameter order and passes them to the
    // module.
    return provideAccountInfoPresenter(
        module,
        busProvider.get(),
        apiProvider.get(),
        accountManagerProvider.get(),
        authStateProvider.get(),
        validationProvider.get(),
        resourcesProvider.get(),
        eventLoggerProvider.get());
  }

  /**
   * Static factory with the same parameters as the constructor.
   */
  public static AccountModule_ProvideAccountInfoPresenterFactory create(
      AccountModule module,
      Provider<Bus> busProvider,
      Provider<Consumer> apiProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<Validation> validationProvider,
      Provider<Resources> resourcesProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new AccountModule_ProvideAccountInfoPresenterFactory(
        module,
        busProvider,
        apiProvider,
        accountManagerProvider,
        authStateProvider,
        validationProvider,
        resourcesProvider,
        eventLoggerProvider);
  }

  public static AccountInfoPresenter provideAccountInfoPresenter(
      AccountModule module,
      Bus bus,
      Consumer api,
      JEAccountManager accountManager,
      AuthStateProvider authStateProvider,
      Validation validation,
      Resources resources,
      EventLogger eventLogger) {
    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null; createAccountInfoPresenter always returns a new object, so the check passes.
    return Preconditions.checkNotNull(
        module.createAccountInfoPresenter(
            bus,
            api,
            accountManager,
            authStateProvider,
            validation,
            resources,
            eventLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
