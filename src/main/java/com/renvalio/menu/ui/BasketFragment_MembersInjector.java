/*
 * Injects nine dependencies into an existing BasketFragment by writing straight to its fields: a
 * checkout dispatcher, the menu view model factory, five view binders for the basket screen, an
 * event logger and a crash logger. injectMembers() pulls one object from each provider and routes
 * it through a matching static inject method, which performs a single field assignment. Because
 * those methods write the fields directly from this package, the fragment's fields must stay
 * non-private. Code in the fragment that reads them must run only after injectMembers() has filled
 * them.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.CrashLogger;
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemBinder;
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryBinder;
import com.renvalio.menu.ui.adapter.viewbinder.CrossSellBinder;
import com.renvalio.menu.ui.viewbinder.BasketViewBinder;
import com.renvalio.menu.ui.viewbinder.ServiceTypeSwitchBinder;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<Dispatcher.Checkout> checkoutDispatcherProvider;

  private final Provider<MenuViewModelFactory> viewModelFactoryProvider;

  private final Provider<ServiceTypeSwitchBinder> serviceTypeSwitchBinderProvider;

  private final Provider<BasketSummaryBinder> basketSummaryBinderProvider;

  private final Provider<BasketItemBinder> basketItemBinderProvider;

  private final Provider<CrossSellBinder> crossSellBinderProvider;

  private final Provider<BasketViewBinder> basketViewBinderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building this injector
   * creates none of the fragment's dependencies.
   */
  public BasketFragment_MembersInjector(Provider<Dispatcher.Checkout> checkoutDispatcherProvider,
      Provider<MenuViewModelFactory> viewModelFactoryProvider,
      Provider<ServiceTypeSwitchBinder> serviceTypeSwitchBinderProvider,
      Provider<BasketSummaryBinder> basketSummaryBinderProvider,
      Provider<BasketItemBinder> basketItemBinderProvider,
      Provider<CrossSellBinder> crossSellBinderProvider,
      Provider<BasketViewBinder> basketViewBinderProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.checkoutDispatcherProvider = checkoutDispatcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serviceTypeSwitchBinderProvider = serviceTypeSwitchBinderProvider;
    this.basketSummaryBinderProvider = basketSummaryBinderProvider;
    this.basketItemBinderProvider = basketItemBinderProvider;
    this.crossSellBinderProvider = crossSellBinderProvider;
    this.basketViewBinderProvider = basketViewBinderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // Assignments run in a fixed order, one provider call per field. If a provider throws, the
    // fields before it are already written and the later ones are left untouched.
    injectCheckoutDispatcher(instance, checkoutDispatcherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectServiceTypeSwitchBinder(instance, serviceTypeSwitchBinderProvider.get());
    injectBasketSummaryBinder(instance, basketSummaryBinderProvider.get());
    injectBasketItemBinder(instance, basketItemBinderProvider.get());
    injectCrossSellBinder(instance, crossSellBinderProvider.get());
    injectBasketViewBinder(instance, basketViewBinderProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers().
   */
  public static MembersInjector<BasketFragment> create(
      Provider<Dispatcher.Checkout> checkoutDispatcherProvider,
      Provider<MenuViewModelFactory> viewModelFactoryProvider,
      Provider<ServiceTypeSwitchBinder> serviceTypeSwitchBinderProvider,
      Provider<BasketSummaryBinder> basketSummaryBinderProvider,
      Provider<BasketItemBinder> basketItemBinderProvider,
      Provider<CrossSellBinder> crossSellBinderProvider,
      Provider<BasketViewBinder> basketViewBinderProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new BasketFragment_MembersInjector(checkoutDispatcherProvider, viewModelFactoryProvider, serviceTypeSwitchBinderProvider, basketSummaryBinderProvider, basketItemBinderProvider, crossSellBinderProvider, basketViewBinderProvider, eventLoggerProvider, crashLoggerProvider);
  }

  /**
   * Each static inject method can be called on its own to set or replace one field without
   * touching the other eight.
   */
  public static void injectCheckoutDispatcher(BasketFragment instance,
      Dispatcher.Checkout checkoutDispatcher) {
    instance.checkoutDispatcher = checkoutDispatcher;
  }

  public static void injectViewModelFactory(BasketFragment instance,
      MenuViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectServiceTypeSwitchBinder(BasketFragment instance,
      ServiceTypeSwitchBinder serviceTypeSwitchBinder) {
    instance.serviceTypeSwitchBinder = serviceTypeSwitchBinder;
  }

  public static void injectBasketSummaryBinder(BasketFragment instance,
      BasketSummaryBinder basketSummaryBinder) {
    instance.basketSummaryBinder = basketSummaryBinder;
  }

  public static void injectBasketItemBinder(BasketFragment instance,
      BasketItemBinder basketItemBinder) {
    instance.basketItemBinder = basketItemBinder;
  }

  public static void injectCrossSellBinder(BasketFragment instance,
      CrossSellBinder crossSellBinder) {
    instance.crossSellBinder = crossSellBinder;
  }

  public static void injectBasketViewBinder(BasketFragment instance,
      BasketViewBinder basketViewBinder) {
    instance.basketViewBinder = basketViewBinder;
  }

  /**
   * The logger is stored as given; no null check is made here or in injectMembers().
   */
  public static void injectEventLogger(BasketFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectCrashLogger(BasketFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
