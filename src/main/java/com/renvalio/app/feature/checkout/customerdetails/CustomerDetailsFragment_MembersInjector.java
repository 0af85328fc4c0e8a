/*
 * Fills a CustomerDetailsFragment's injected fields from five providers. injectMembers first sets
 * the fields declared by its parent fragment classes through their own injectors, then sets the
 * fragment's presenter and intentCreator. Each provider is asked for a value once per
 * injectMembers call.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailsFragment_MembersInjector implements MembersInjector<CustomerDetailsFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<PresenterManager> presenterManagerProvider;

  private final Provider<CustomerDetailsPresenter> presenterProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  public CustomerDetailsFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PresenterManager> presenterManagerProvider,
      Provider<CustomerDetailsPresenter> presenterProvider,
      Provider<IntentCreator> intentCreatorProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.presenterManagerProvider = presenterManagerProvider;
    this.presenterProvider = presenterProvider;
    this.intentCreatorProvider = intentCreatorProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CustomerDetailsFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PresenterManager> presenterManagerProvider,
      Provider<CustomerDetailsPresenter> presenterProvider,
      Provider<IntentCreator> intentCreatorProvider) {
    return new CustomerDetailsFragment_MembersInjector(
        compositeSubscriptionProvider,
        eventLoggerProvider,
        presenterManagerProvider,
        presenterProvider,
        intentCreatorProvider);
  }

  /**
   * Parent-class fields are set before the fragment's own, following the class hierarchy from the
   * base fragment downward.
   */
  @Override
  public void injectMembers(CustomerDetailsFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(
        instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(
        instance, eventLoggerProvider.get());
    PresenterFragment_MembersInjector.injectMPresenterManager(
        instance, presenterManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectIntentCreator(instance, intentCreatorProvider.get());
  }

  /**
   * Writes the field directly, so CustomerDetailsFragment.presenter must stay non-private and in
   * this package.
   */
  public static void injectPresenter(
      CustomerDetailsFragment instance, CustomerDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, this assigns the field directly, so intentCreator must keep package
   * access as well.
   */
  public static void injectIntentCreator(
      CustomerDetailsFragment instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }
}
