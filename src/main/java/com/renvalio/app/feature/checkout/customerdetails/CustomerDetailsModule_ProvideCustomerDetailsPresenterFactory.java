/*
 * Dagger Factory that creates a CustomerDetailsPresenter through CustomerDetailsModule. It holds
 * one Provider per presenter dependency. get pulls a value from each provider and hands them to
 * the module's provide method, and the static helper rejects a null result. Nothing is cached
 * here, so every get call builds a new presenter and asks each provider again.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import android.content.res.Resources;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.app.util.LifecycleHandler;
import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDetailsModule_ProvideCustomerDetailsPresenterFactory implements Factory<CustomerDetailsPresenter> {
  private final CustomerDetailsModule module;
  /**
   * Providers are stored instead of values so that each get call draws its dependencies at that
   * moment.
   */
  private final Provider<BasketInformationCompat> basketInformationCompatProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<CustomerDetailsInteractor> interactorProvider;
  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;
  private final Provider<AccountCredentialChecker> credentialCheckerProvider;
  private final Provider<LifecycleHandler<FragmentEvent>> lifeCycleHandlerProvider;
  private final Provider<EventLogger> eventLoggerProvider;

  public CustomerDetailsModule_ProvideCustomerDetailsPresenterFactory(CustomerDetailsModule module,
      Provider<BasketInformationCompat> basketInformationCompatProvider,
      Provider<Resources> resourcesProvider,
      Provider<CustomerDetailsInteractor> interactorProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<AccountCredentialChecker> credentialCheckerProvider,
      Provider<LifecycleHandler<FragmentEvent>> lifeCycleHandlerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.basketInformationCompatProvider = basketInformationCompatProvider;
    this.resourcesProvider = resourcesProvider;
    this.interactorProvider = interactorProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.credentialCheckerProvider = credentialCheckerProvider;
    this.lifeCycleHandlerProvider = lifeCycleHandlerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Static entry point for wiring code, equivalent to calling the constructor with the same
   * arguments.
   */
  public static CustomerDetailsModule_ProvideCustomerDetailsPresenterFactory create(CustomerDetailsModule module,
      Provider<BasketInformationCompat> basketInformationCompatProvider,
      Provider<Resources> resourcesProvider,
      Provider<CustomerDetailsInteractor> interactorProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<AccountCredentialChecker> credentialCheckerProvider,
      Provider<LifecycleHandler<FragmentEvent>> lifeCycleHandlerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new CustomerDetailsModule_ProvideCustomerDetailsPresenterFactory(module, basketInformationCompatProvider, resourcesProvider, interactorProvider, renvaLioPreferencesProvider, credentialCheckerProvider, lifeCycleHandlerProvider, eventLoggerProvider);
  }

  /**
   * Usable without a factory instance. The interactor arrives typed as Object and is cast back
   * before reaching the module, so any other type throws ClassCastException.
   */
  public static CustomerDetailsPresenter provideCustomerDetailsPresenter(CustomerDetailsModule module,
      BasketInformationCompat basketInformationCompat, Resources resources,
      Object /* CustomerDetailsInteractor */ interactor,
      RenvaLioPreferences renvaLioPreferences, AccountCredentialChecker credentialChecker,
      LifecycleHandler<FragmentEvent> lifeCycleHandler, EventLogger eventLogger) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a caller never receives null.
    return Preconditions.checkNotNull(
        module.provideCustomerDetailsPresenter(basketInformationCompat, resources, (CustomerDetailsInteractor) interactor, renvaLioPreferences, credentialChecker, lifeCycleHandler, eventLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomerDetailsPresenter get() {
    // Values are fetched in the same order as the module method's parameters. Each provider's get
    // runs once per call.
    return provideCustomerDetailsPresenter(module, basketInformationCompatProvider.get(), resourcesProvider.get(), interactorProvider.get(), renvaLioPreferencesProvider.get(), credentialCheckerProvider.get(), lifeCycleHandlerProvider.get(), eventLoggerProvider.get());
  }
}
