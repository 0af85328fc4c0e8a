/*
 * Injects six dependencies into an existing ComplexItemSelector by assigning its fields directly:
 * two view model factories (one for complex items, one for the menu), a complex item binder, a
 * buttons binder, an event logger and a feature flag manager. injectMembers() takes one object
 * from each provider per call and hands it to a static inject method that performs exactly one
 * field assignment. Direct field writes from this package require those fields to stay
 * non-private.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ButtonsBinder;
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ComplexItemBinder;
import com.renvalio.menu.viewmodel.ComplexItemViewModelFactory;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplexItemSelector_MembersInjector implements MembersInjector<ComplexItemSelector> {
  private final Provider<ComplexItemViewModelFactory> complexItemViewModelFactoryProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<ComplexItemBinder> complexItemBinderProvider;

  private final Provider<ButtonsBinder> buttonsBinderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Only the providers are stored, and resolution is deferred to each injectMembers() call. One
   * injector can therefore fill several selector instances, each receiving whatever its providers
   * return at that time.
   */
  public ComplexItemSelector_MembersInjector(
      Provider<ComplexItemViewModelFactory> complexItemViewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ComplexItemBinder> complexItemBinderProvider,
      Provider<ButtonsBinder> buttonsBinderProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.complexItemViewModelFactoryProvider = complexItemViewModelFactoryProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.complexItemBinderProvider = complexItemBinderProvider;
    this.buttonsBinderProvider = buttonsBinderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public void injectMembers(ComplexItemSelector instance) {
    // The two view model factories are distinct types, so the graph binds and supplies each one
    // separately. Order is fixed, and if a provider throws, the fields after it keep their
    // previous values.
    injectComplexItemViewModelFactory(instance, complexItemViewModelFactoryProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectComplexItemBinder(instance, complexItemBinderProvider.get());
    injectButtonsBinder(instance, buttonsBinderProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  public static MembersInjector<ComplexItemSelector> create(
      Provider<ComplexItemViewModelFactory> complexItemViewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ComplexItemBinder> complexItemBinderProvider,
      Provider<ButtonsBinder> buttonsBinderProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ComplexItemSelector_MembersInjector(complexItemViewModelFactoryProvider, menuViewModelFactoryProvider, complexItemBinderProvider, buttonsBinderProvider, eventLoggerProvider, featureFlagManagerProvider);
  }

  /**
   * Can be called alone to set this one field, independent of the other five.
   */
  public static void injectComplexItemViewModelFactory(ComplexItemSelector instance,
      ComplexItemViewModelFactory complexItemViewModelFactory) {
    instance.complexItemViewModelFactory = complexItemViewModelFactory;
  }

  public static void injectMenuViewModelFactory(ComplexItemSelector instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  public static void injectComplexItemBinder(ComplexItemSelector instance,
      ComplexItemBinder complexItemBinder) {
    instance.complexItemBinder = complexItemBinder;
  }

  public static void injectButtonsBinder(ComplexItemSelector instance,
      ButtonsBinder buttonsBinder) {
    instance.buttonsBinder = buttonsBinder;
  }

  public static void injectEventLogger(ComplexItemSelector instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  /**
   * The manager is stored as given, with no null check here or in injectMembers().
   */
  public static void injectFeatureFlagManager(ComplexItemSelector instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
