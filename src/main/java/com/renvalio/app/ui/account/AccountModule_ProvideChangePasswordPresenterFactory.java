/*
 * Builds a ChangePasswordPresenter on demand for dependency injection. The factory holds the
 * module and one provider per dependency. Each get call takes a value from every provider, in
 * parameter order, and hands them to the static provideChangePasswordPresenter. That method
 * delegates to AccountModule.createChangePasswordPresenter and rejects a null result. The static
 * create and provide methods let callers build the factory, or a presenter directly, without
 * calling the constructor themselves.
 */
package com.renvalio.app.ui.account;

import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Consumer;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.ui.account.presenters.ChangePasswordPresenter;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  /**
   * Module whose createChangePasswordPresenter does the real construction. It is held directly
   * rather than through a provider, so the same module object serves every get call.
   */
  private final AccountModule module;

  private final Provider<Bus> busProvider;

  private final Provider<Consumer> consumerProvider;

  private final Provider<JEAccountManager> accountManagerProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public AccountModule_ProvideChangePasswordPresenterFactory(
      AccountModule module,
      Provider<Bus> busProvider,
      Provider<Consumer> consumerProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<Validation> validationProvider,
      Provider<Resources> resourcesProvider,
      Provider<EventLogger> eventLoggerProvider) {
    // Stores every argument as given, with no null checks; a null provider only fails later, when
    // get calls it.
    this.module = module;
    this.busProvider = busProvider;
    this.consumerProvider = consumerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.validationProvider = validationProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Nothing is cached here. Each call asks every provider again and builds a new presenter, so
    // whether two injections share objects depends on the providers passed in.
    return provideChangePasswordPresenter(
        module, busProvider.get(), consumerProvider.get(), accountManagerProvider.get(), authStateProviderProvider.get(), validationProvider.get(), resourcesProvider.get(), eventLoggerProvider.get());
  }

  public static AccountModule_ProvideChangePasswordPresenterFactory create(
      AccountModule module,
      Provider<Bus> busProvider,
      Provider<Consumer> consumerProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<Validation> validationProvider,
      Provider<Resources> resourcesProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new AccountModule_ProvideChangePasswordPresenterFactory(module, busProvider, consumerProvider, accountManagerProvider, authStateProviderProvider, validationProvider, resourcesProvider, eventLoggerProvider);
  }

  public static ChangePasswordPresenter provideChangePasswordPresenter(
      AccountModule instance,
      Bus bus,
      Consumer consumer,
      JEAccountManager accountManager,
      AuthStateProvider authStateProvider,
      Validation validation,
      Resources resources,
      EventLogger eventLogger) {
    // A null from createChangePasswordPresenter is not passed back to the caller; checkNotNull
    // throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.createChangePasswordPresenter(bus, consumer, accountManager, authStateProvider, validation, resources, eventLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
