/*
 * Produces OrderHistoryLoginManager instances by drawing six dependencies from their providers and
 * handing them to OrderHistoryLoginManagerModule's provides method. The providers are stored at
 * construction and queried only inside get(), so dependencies resolve at each request rather than
 * when the factory is built. The static create method builds the factory. The static provides
 * method runs the module method directly with values already resolved. Both get() and the static
 * provides method end in the same non-null check.
 */
package com.renvalio.app.ui.module;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.ui.orders.login.OrderHistoryLoginManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryLoginManagerModule_ProvidesOrderHistoryLoginManagerFactory implements Factory<OrderHistoryLoginManager> {
  private final OrderHistoryLoginManagerModule module;
  private final Provider<Boolean> mockModeProvider;
  private final Provider<JEAccountManager> accountManagerProvider;
  private final Provider<AuthStateProvider> authStateProvider;
  private final Provider<Bus> busProvider;
  private final Provider<EventLogger> loggerProvider;
  private final Provider<Dispatcher.Account> accountProvider;

  public OrderHistoryLoginManagerModule_ProvidesOrderHistoryLoginManagerFactory(OrderHistoryLoginManagerModule module, Provider<Boolean> mockModeProvider, Provider<JEAccountManager> accountManagerProvider, Provider<AuthStateProvider> authStateProvider, Provider<Bus> busProvider, Provider<EventLogger> loggerProvider, Provider<Dispatcher.Account> accountProvider) {
    this.module = module;
    this.mockModeProvider = mockModeProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authStateProvider = authStateProvider;
    this.busProvider = busProvider;
    this.loggerProvider = loggerProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public OrderHistoryLoginManager get() {
    // Provider order here must match the module method's parameters: mock flag, account manager,
    // auth state, bus, logger, dispatcher. Swapping two providers of different types would not
    // compile, but the order still has to be kept when the signature changes.
    return providesOrderHistoryLoginManager(module, mockModeProvider.get(), accountManagerProvider.get(), authStateProvider.get(), busProvider.get(), loggerProvider.get(), accountProvider.get());
  }

  /**
   * Static entry point that builds the factory from the module and six providers without resolving
   * any of them yet.
   */
  public static OrderHistoryLoginManagerModule_ProvidesOrderHistoryLoginManagerFactory create(OrderHistoryLoginManagerModule module, Provider<Boolean> mockModeProvider, Provider<JEAccountManager> accountManagerProvider, Provider<AuthStateProvider> authStateProvider, Provider<Bus> busProvider, Provider<EventLogger> loggerProvider, Provider<Dispatcher.Account> accountProvider) {
    return new OrderHistoryLoginManagerModule_ProvidesOrderHistoryLoginManagerFactory(module, mockModeProvider, accountManagerProvider, authStateProvider, busProvider, loggerProvider, accountProvider);
  }

  public static OrderHistoryLoginManager providesOrderHistoryLoginManager(OrderHistoryLoginManagerModule instance, boolean mockModeEnabled, JEAccountManager accountManager, AuthStateProvider authStateProvider, Bus dispatchBus, EventLogger eventLogger, Dispatcher.Account dispatcher) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.providesOrderHistoryLoginManager(mockModeEnabled, accountManager, authStateProvider, dispatchBus, eventLogger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
