/*
 * Fills a JEFragment's two injectable fields, compositeSubscription and eventLogger, from two
 * providers given at construction. injectMembers asks each provider once per call and passes the
 * values to the static setters. Other injectors, such as the one for JEListFragment, call these
 * setters directly to fill the same fields on subclasses.
 */
package com.renvalio.app.ui.base;

import com.renvalio.analytics.EventLogger;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JEFragment_MembersInjector implements MembersInjector<JEFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public JEFragment_MembersInjector(Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<JEFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new JEFragment_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(JEFragment instance) {
    // Each call takes a new get() from both providers; whether that yields a new object or a
    // shared one depends on the provider.
    injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    injectMEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectMCompositeSubscription(JEFragment instance,
      CompositeSubscription mCompositeSubscription) {
    instance.compositeSubscription = mCompositeSubscription;
  }

  public static void injectMEventLogger(JEFragment instance, EventLogger mEventLogger) {
    instance.eventLogger = mEventLogger;
  }
}
