/*
 * Fills the injected fields of a ChooseSynonymPage from four providers. The providers are stored
 * by the constructor or the static create method. injectMembers asks each provider for a value on
 * every call, first for the two fields of the base fragment, through that class's injector, and
 * then for the page's own money formatter and views helper. The static inject methods assign a
 * single field directly, so they can also be used one at a time.
 */
package com.renvalio.app.ui.wizard;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.util.Views;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSynonymPage_MembersInjector implements MembersInjector<ChooseSynonymPage> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  private final Provider<MoneyFormatter> moneyFormatterProvider;
  private final Provider<Views> viewsProvider;

  public ChooseSynonymPage_MembersInjector(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<Views> viewsProvider) {  
      this.compositeSubscriptionProvider = compositeSubscriptionProvider;
      this.eventLoggerProvider = eventLoggerProvider;
      this.moneyFormatterProvider = moneyFormatterProvider;
      this.viewsProvider = viewsProvider;
  }

  public static MembersInjector<ChooseSynonymPage> create(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<Views> viewsProvider) {  
      return new ChooseSynonymPage_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, moneyFormatterProvider, viewsProvider);
  }

  @Override
  public void injectMembers(ChooseSynonymPage instance) {  
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    injectMMoneyFormatter(instance, moneyFormatterProvider.get());
    injectViews(instance, viewsProvider.get());
  }

  public static void injectMMoneyFormatter(ChooseSynonymPage instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectViews(ChooseSynonymPage instance, Views views) {
    instance.views = views;
  }
}
