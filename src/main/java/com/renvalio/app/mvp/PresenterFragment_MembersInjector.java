/*
 * Fills a PresenterFragment's injectable fields for Dagger from three providers. The subscription
 * and event logger go to JEFragment fields through that class's injector, and the presenter
 * manager goes to the field PresenterFragment declares.
 */
package com.renvalio.app.mvp;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterFragment_MembersInjector implements MembersInjector<PresenterFragment> {
  private final Provider<CompositeSubscription> compositeSubscription;

  private final Provider<EventLogger> eventLogger;

  private final Provider<PresenterManager> presenterManager;

  public PresenterFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscription,
      Provider<EventLogger> eventLogger,
      Provider<PresenterManager> presenterManager) {
    this.compositeSubscription = compositeSubscription;
    this.eventLogger = eventLogger;
    this.presenterManager = presenterManager;
  }

  /**
   * Static factory that forwards to the constructor unchanged.
   */
  public static MembersInjector<PresenterFragment> create(
      Provider<CompositeSubscription> compositeSubscription,
      Provider<EventLogger> eventLogger,
      Provider<PresenterManager> presenterManager) {
    return new PresenterFragment_MembersInjector(compositeSubscription, eventLogger, presenterManager);
  }

  /**
   * Base fields are set before the presenter manager, and each provider is asked once per call.
   */
  @Override
  public void injectMembers(PresenterFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscription.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLogger.get());
    injectMPresenterManager(instance, presenterManager.get());
  }

  public static void injectMPresenterManager(PresenterFragment instance,
      PresenterManager presenterManager) {
    // Direct assignment relies on the field being package-private and on this class sharing its
    // package.
    instance.presenterManager = presenterManager;
  }
}
