/*
 * Dagger factory for AddressPresenter. On each get() it pulls the bus, consumer, auth state
 * provider and event logger from their providers and passes them to the module, which adds its
 * resource-based configuration. A null presenter is rejected with a NullPointerException carrying
 * the fixed message.
 */
package com.renvalio.app.ui.address.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Consumer;
import com.renvalio.app.ui.address.AddressPresenter;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressModule_ProvideAddressPresenterFactory implements Factory<AddressPresenter> {
  private final AddressModule module;

  /**
   * Providers are kept instead of values, so each get() resolves the dependencies again.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Consumer> consumerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public AddressModule_ProvideAddressPresenterFactory(AddressModule module, Provider<Bus> busProvider, Provider<Consumer> consumerProvider, Provider<AuthStateProvider> authStateProvider, Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.consumerProvider = consumerProvider;
    this.authStateProvider = authStateProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override public AddressPresenter get() {
    // Arguments must follow AddressModule.provideAddressPresenter's parameter order: bus,
    // consumer, auth state provider, event logger.
    return provideAddressPresenter(module, busProvider.get(), consumerProvider.get(), authStateProvider.get(), eventLoggerProvider.get());
  }

  public static AddressModule_ProvideAddressPresenterFactory create(AddressModule module, Provider<Bus> busProvider, Provider<Consumer> consumerProvider, Provider<AuthStateProvider> authStateProvider, Provider<EventLogger> eventLoggerProvider) {
    return new AddressModule_ProvideAddressPresenterFactory(module, busProvider, consumerProvider, authStateProvider, eventLoggerProvider);
  }

  /**
   * Static form that takes already resolved values, so callers can build a presenter without a
   * factory instance or providers.
   */
  public static AddressPresenter provideAddressPresenter(AddressModule instance, Bus bus, Consumer consumer, AuthStateProvider authStateProvider, EventLogger eventLogger) {
    return Preconditions.checkNotNull(instance.provideAddressPresenter(bus, consumer, authStateProvider, eventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
