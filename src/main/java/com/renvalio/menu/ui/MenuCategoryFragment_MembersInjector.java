/*
 * Injects seven dependencies into an existing MenuCategoryFragment by writing its fields: the menu
 * view model factory, an item binder, a money formatter, an event logger, a crash logger, a
 * Dispatcher.Serp dispatcher and an image loader. injectMembers() resolves each provider once per
 * call and passes the result to a one-line static inject method. The fields are written from this
 * package, so they must stay non-private.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.menu.ui.adapter.viewbinder.ItemBinder;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuCategoryFragment_MembersInjector implements MembersInjector<MenuCategoryFragment> {
  private final Provider<MenuViewModelFactory> viewModelFactoryProvider;

  private final Provider<ItemBinder> itemBinderProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Providers are kept rather than their values, so each injection asks them again.
   */
  public MenuCategoryFragment_MembersInjector(
      Provider<MenuViewModelFactory> viewModelFactoryProvider,
      Provider<ItemBinder> itemBinderProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemBinderProvider = itemBinderProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(MenuCategoryFragment instance) {
    // The order is fixed. A provider failure partway through leaves the remaining fields
    // unassigned for this call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemBinder(instance, itemBinderProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Calls the constructor and returns the result behind the MembersInjector interface.
   */
  public static MembersInjector<MenuCategoryFragment> create(
      Provider<MenuViewModelFactory> viewModelFactoryProvider,
      Provider<ItemBinder> itemBinderProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MenuCategoryFragment_MembersInjector(viewModelFactoryProvider, itemBinderProvider, moneyFormatterProvider, eventLoggerProvider, crashLoggerProvider, serpDispatcherProvider, imageLoaderProvider);
  }

  public static void injectViewModelFactory(MenuCategoryFragment instance,
      MenuViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectItemBinder(MenuCategoryFragment instance, ItemBinder itemBinder) {
    instance.itemBinder = itemBinder;
  }

  public static void injectMoneyFormatter(MenuCategoryFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectEventLogger(MenuCategoryFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectCrashLogger(MenuCategoryFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  /**
   * This fragment gets the Dispatcher.Serp nested type, while BasketFragment gets
   * Dispatcher.Checkout from the same Dispatcher type, so the two screens hold different
   * dispatcher kinds.
   */
  public static void injectSerpDispatcher(MenuCategoryFragment instance,
      Dispatcher.Serp serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }

  /**
   * Like each inject method, this stores the loader as given without any check, and it can be
   * called alone to replace just this field.
   */
  public static void injectImageLoader(MenuCategoryFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
