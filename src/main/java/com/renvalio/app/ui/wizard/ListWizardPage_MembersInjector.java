/*
 * Dagger members injector for ListWizardPage. It holds providers for the subscription container
 * and the event logger. injectMembers takes one value from each provider per call and stores it
 * through JEFragment_MembersInjector's static setters, so the fields it fills belong to the
 * JEFragment hierarchy. create is a static factory that does the same as the constructor.
 */
package com.renvalio.app.ui.wizard;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListWizardPage_MembersInjector
    implements MembersInjector<ListWizardPage> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ListWizardPage_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<ListWizardPage> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ListWizardPage_MembersInjector(
        compositeSubscriptionProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(ListWizardPage instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
  }
}
