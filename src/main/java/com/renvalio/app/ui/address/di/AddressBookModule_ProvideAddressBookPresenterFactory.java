/*
 * Dagger factory for AddressBookPresenter. On each get() it pulls the bus, consumer, auth state
 * provider and event logger from their providers and passes them to the module's provide method. A
 * null presenter is rejected with a NullPointerException. Because the values are fetched at call
 * time, each presenter gets whatever the providers return at that moment.
 */
package com.renvalio.app.ui.address.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Consumer;
import com.renvalio.app.ui.address.AddressBookPresenter;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookModule_ProvideAddressBookPresenterFactory implements Factory<AddressBookPresenter> {
  private final AddressBookModule module;

  /**
   * Providers are stored rather than values, so dependencies are resolved on each get() and not
   * when the factory is built.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Consumer> consumerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public AddressBookModule_ProvideAddressBookPresenterFactory(AddressBookModule module, Provider<Bus> busProvider, Provider<Consumer> consumerProvider, Provider<AuthStateProvider> authStateProvider, Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.consumerProvider = consumerProvider;
    this.authStateProvider = authStateProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override public AddressBookPresenter get() {
    // Arguments must keep the order of AddressBookModule.provideAddressBookPresenter's parameters:
    // bus, consumer, auth state provider, event logger.
    return provideAddressBookPresenter(module, busProvider.get(), consumerProvider.get(), authStateProvider.get(), eventLoggerProvider.get());
  }

  public static AddressBookModule_ProvideAddressBookPresenterFactory create(AddressBookModule module, Provider<Bus> busProvider, Provider<Consumer> consumerProvider, Provider<AuthStateProvider> authStateProvider, Provider<EventLogger> eventLoggerProvider) {
    return new AddressBookModule_ProvideAddressBookPresenterFactory(module, busProvider, consumerProvider, authStateProvider, eventLoggerProvider);
  }

  /**
   * Static form that takes already resolved values, so callers can build a presenter without
   * holding providers.
   */
  public static AddressBookPresenter provideAddressBookPresenter(AddressBookModule instance, Bus bus, Consumer consumer, AuthStateProvider authStateProvider, EventLogger eventLogger) {
    return Preconditions.checkNotNull(instance.provideAddressBookPresenter(bus, consumer, authStateProvider, eventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
