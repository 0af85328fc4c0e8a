/*
 * Sets the two injected fields of a ReviewOrderActivity for Dagger. The injector keeps one
 * Provider per field. injectMembers asks each provider for a value and passes it to a static
 * setter. Callers can also use the static setters directly with values they already hold.
 */
package com.renvalio.orders.ui.reviews;

import com.renvalio.analytics.EventLogger;
import com.renvalio.orders.viewmodel.ReviewOrderViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewOrderActivity_MembersInjector implements MembersInjector<ReviewOrderActivity> {
  private final Provider<ReviewOrderViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ReviewOrderActivity_MembersInjector(
      Provider<ReviewOrderViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<ReviewOrderActivity> create(
      Provider<ReviewOrderViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ReviewOrderActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(ReviewOrderActivity instance) {
    // The factory is set before the logger. The providers are asked again on every call, so each
    // activity gets whatever its provider returns at that moment.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectMViewModelFactory(ReviewOrderActivity instance,
      ReviewOrderViewModelFactory mViewModelFactory) {
    // The field is written directly, so it must not be private in ReviewOrderActivity.
    instance.viewModelFactory = mViewModelFactory;
  }

  public static void injectMEventLogger(ReviewOrderActivity instance, EventLogger mEventLogger) {
    instance.eventLogger = mEventLogger;
  }
}
