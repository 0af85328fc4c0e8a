/*
 * Supplies a SimpleItemSelector with six dependencies under Dagger's MembersInjector contract. The
 * constructor or create stores one provider per dependency, and injectMembers pulls a value from
 * each and passes it to the static inject method that assigns the matching field. The selector's
 * fields are written directly from this package, so they must stay visible to it.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.menu.ui.viewbinder.SimpleItemSelectorViewBinder;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleItemSelector_MembersInjector implements MembersInjector<SimpleItemSelector> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MenuViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider for the view binder; its value lands in the selector's simpleItemViewBinder field, so
   * renaming that field means changing injectSimpleItemViewBinder too.
   */
  private final Provider<SimpleItemSelectorViewBinder> simpleItemViewBinderProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Providers are kept without null checks; a null one surfaces as a NullPointerException only
   * when injectMembers runs.
   */
  public SimpleItemSelector_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider, Provider<MenuViewModelFactory> viewModelFactoryProvider, Provider<SimpleItemSelectorViewBinder> simpleItemViewBinderProvider, Provider<CrashLogger> crashLoggerProvider, Provider<EventLogger> eventLoggerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.simpleItemViewBinderProvider = simpleItemViewBinderProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Forwards its six arguments to the constructor in the same order.
   */
  public static MembersInjector<SimpleItemSelector> create(Provider<MoneyFormatter> moneyFormatterProvider, Provider<MenuViewModelFactory> viewModelFactoryProvider, Provider<SimpleItemSelectorViewBinder> simpleItemViewBinderProvider, Provider<CrashLogger> crashLoggerProvider, Provider<EventLogger> eventLoggerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new SimpleItemSelector_MembersInjector(moneyFormatterProvider, viewModelFactoryProvider, simpleItemViewBinderProvider, crashLoggerProvider, eventLoggerProvider, imageLoaderProvider);
  }

  public static void injectCrashLogger(SimpleItemSelector instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectEventLogger(SimpleItemSelector instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectImageLoader(SimpleItemSelector instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMoneyFormatter(SimpleItemSelector instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Static, so a caller that already holds a binder can set this one field without building the
   * injector. There is no null check, so null is stored as is.
   */
  public static void injectSimpleItemViewBinder(SimpleItemSelector instance, SimpleItemSelectorViewBinder simpleItemViewBinder) {
    instance.simpleItemViewBinder = simpleItemViewBinder;
  }

  public static void injectViewModelFactory(SimpleItemSelector instance, MenuViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Runs get() on every provider each time it is called, in the listed order. A provider that
   * throws leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(SimpleItemSelector instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSimpleItemViewBinder(instance, simpleItemViewBinderProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
