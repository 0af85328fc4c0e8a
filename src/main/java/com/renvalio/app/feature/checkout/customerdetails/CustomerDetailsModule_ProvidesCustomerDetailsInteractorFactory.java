/*
 * Dagger Factory for CustomerDetailsInteractor. On each get, it reads the consumer and auth state
 * providers and builds a new interactor through the module, refusing a null result.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import com.renvalio.api.RxConsumer;
import com.renvalio.network.AuthStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDetailsModule_ProvidesCustomerDetailsInteractorFactory implements Factory<CustomerDetailsInteractor> {
  private final CustomerDetailsModule module;
  private final Provider<RxConsumer> consumerProvider;
  private final Provider<AuthStateProvider> authStateProvider;

  public CustomerDetailsModule_ProvidesCustomerDetailsInteractorFactory(CustomerDetailsModule module,
      Provider<RxConsumer> consumerProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.module = module;
    this.consumerProvider = consumerProvider;
    this.authStateProvider = authStateProvider;
  }

  public static CustomerDetailsModule_ProvidesCustomerDetailsInteractorFactory create(CustomerDetailsModule module,
      Provider<RxConsumer> consumerProvider, Provider<AuthStateProvider> authStateProvider) {
    return new CustomerDetailsModule_ProvidesCustomerDetailsInteractorFactory(module, consumerProvider, authStateProvider);
  }

  public static CustomerDetailsInteractor providesCustomerDetailsInteractor(
      CustomerDetailsModule module, RxConsumer consumer, AuthStateProvider authStateProvider) {
    // checkNotNull throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.providesCustomerDetailsInteractor(consumer, authStateProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomerDetailsInteractor get() {
    // Both providers are queried on every call, so no interactor is reused by this factory.
    return providesCustomerDetailsInteractor(module, consumerProvider.get(), authStateProvider.get());
  }
}
