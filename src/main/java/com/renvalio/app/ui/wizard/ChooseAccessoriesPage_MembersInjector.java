/*
 * Sets the dependency fields of a ChooseAccessoriesPage from the four providers it holds from
 * construction. injectMembers fills the two base fragment fields through
 * JEFragment_MembersInjector first, then the page's views and money formatter through the static
 * setters here. It makes one get() call per provider on each injection.
 */
package com.renvalio.app.ui.wizard;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.util.Views;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAccessoriesPage_MembersInjector implements MembersInjector<ChooseAccessoriesPage> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Views> viewsProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ChooseAccessoriesPage_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Views> viewsProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.viewsProvider = viewsProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<ChooseAccessoriesPage> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Views> viewsProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ChooseAccessoriesPage_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, viewsProvider, moneyFormatterProvider);
  }

  /**
   * Assigns the field directly with whatever is passed, null included; the page declares these
   * fields package-visible so this works.
   */
  public static void injectViews(ChooseAccessoriesPage instance, Views views) {
    instance.views = views;
  }

  public static void injectMoneyFormatter(ChooseAccessoriesPage instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @Override
  public void injectMembers(ChooseAccessoriesPage instance) {
    // The base fragment fields are set before the page's own, following the class hierarchy from
    // base to subclass.
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    injectViews(instance, viewsProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }
}
