/*
 * Dagger Factory that supplies an AccountCredentialChecker by passing the current values of five
 * providers to the module's provides method. The module adds the activity it captured, which none
 * of these providers carries. Nothing is cached, so each get call builds a new checker.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.dispatcher.Dispatcher;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDetailsModule_ProvidesAccountCredentialCheckerFactory implements Factory<AccountCredentialChecker> {
  private final CustomerDetailsModule module;
  private final Provider<Resources> resourcesProvider;
  private final Provider<JEAccountManager> accountManagerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  /**
   * One provider per injected dependency of the module method, kept in the module method's
   * parameter order.
   */
  private final Provider<Dispatcher.Account> dispatcherAccountProvider;

  public CustomerDetailsModule_ProvidesAccountCredentialCheckerFactory(CustomerDetailsModule module,
      Provider<Resources> resourcesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Bus> busProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Dispatcher.Account> dispatcherAccountProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.busProvider = busProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.dispatcherAccountProvider = dispatcherAccountProvider;
  }

  /**
   * Static entry point for wiring code, the same as calling the constructor directly.
   */
  public static CustomerDetailsModule_ProvidesAccountCredentialCheckerFactory create(CustomerDetailsModule module,
      Provider<Resources> resourcesProvider,
      Provider<JEAccountManager> accountManagerProvider,
      Provider<Bus> busProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Dispatcher.Account> dispatcherAccountProvider) {
    return new CustomerDetailsModule_ProvidesAccountCredentialCheckerFactory(module, resourcesProvider, accountManagerProvider, busProvider, eventLoggerProvider, dispatcherAccountProvider);
  }

  /**
   * Usable without a factory instance when the dependency values are already at hand.
   */
  public static AccountCredentialChecker providesAccountCredentialChecker(
      CustomerDetailsModule module, Resources resources, JEAccountManager accountManager, Bus bus,
      EventLogger eventLogger, Dispatcher.Account dispatcherAccount) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesAccountCredentialChecker(resources, accountManager, bus, eventLogger, dispatcherAccount),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountCredentialChecker get() {
    // Draws one value from each provider per call and forwards them in parameter order.
    return providesAccountCredentialChecker(module, resourcesProvider.get(), accountManagerProvider.get(), busProvider.get(), eventLoggerProvider.get(), dispatcherAccountProvider.get());
  }
}
