/*
 * Fills a JEListFragment's injectable fields. The class adds none of its own, so injectMembers
 * reuses JEFragment_MembersInjector's static setters for compositeSubscription and eventLogger and
 * gets each value from its provider once per call.
 */
package com.renvalio.app.ui.base;

import com.renvalio.analytics.EventLogger;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JEListFragment_MembersInjector implements MembersInjector<JEListFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public JEListFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<JEListFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new JEListFragment_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(JEListFragment instance) {
    // The fields are declared on JEFragment, so its setters apply unchanged to this subclass.
    JEFragment_MembersInjector.injectMCompositeSubscription(
        instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
  }
}
