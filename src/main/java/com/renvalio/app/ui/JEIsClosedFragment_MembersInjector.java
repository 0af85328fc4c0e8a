/*
 * Injects the two fields a JEIsClosedFragment inherits from JEFragment. Each value is fetched from
 * its provider at injection time and passed to the base injector's setter. The fragment declares
 * no injected fields of its own.
 */
package com.renvalio.app.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JEIsClosedFragment_MembersInjector implements MembersInjector<JEIsClosedFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public JEIsClosedFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<JEIsClosedFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new JEIsClosedFragment_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider);
  }

  /**
   * Each call makes fresh get() calls, so injecting twice may hand over different instances unless
   * the bindings are scoped.
   */
  @Override
  public void injectMembers(JEIsClosedFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
  }
}
