/*
 * Fills the injectable fields of a ReviewsActivity from three Dagger providers: a view-model
 * factory, an event logger and a crash logger. A caller builds one injector with create or the
 * constructor and calls injectMembers on each activity instance. That method asks every provider
 * for a value and hands it to one static setter per field. The setters write the fields directly,
 * so those fields must be visible from this package, and a null from a provider is stored as is.
 */
package com.renvalio.reviews.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.logging.CrashLogger;
import com.renvalio.reviews.viewmodel.ReviewsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsActivity_MembersInjector
    implements MembersInjector<ReviewsActivity> {
  private final Provider<ReviewsViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public ReviewsActivity_MembersInjector(Provider<ReviewsViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static MembersInjector<ReviewsActivity> create(
      Provider<ReviewsViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new ReviewsActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider, crashLoggerProvider);
  }

  @Override
  public void injectMembers(ReviewsActivity instance) {
    // The providers are asked in this fixed order. If one get() throws, the fields set before it
    // stay set and the later ones keep whatever they held.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  public static void injectViewModelFactory(ReviewsActivity instance,
      ReviewsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventLogger(ReviewsActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectCrashLogger(ReviewsActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
