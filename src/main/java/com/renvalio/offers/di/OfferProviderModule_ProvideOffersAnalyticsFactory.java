/*
 * Dagger Factory that supplies CardAnalytics. Each get() resolves an EventLogger from its provider
 * and passes it to OfferProviderModule.provideOffersAnalytics. The module is called anew on every
 * get, so any sharing of one instance depends on the module or on scoping elsewhere.
 */
package com.renvalio.offers.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.offers.analytics.CardAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferProviderModule_ProvideOffersAnalyticsFactory implements Factory<CardAnalytics> {
  private final Provider<EventLogger> eventLoggerProvider;

  public OfferProviderModule_ProvideOffersAnalyticsFactory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CardAnalytics get() {
    // The EventLogger is obtained first, then passed in, so the module method sees a concrete
    // instance.
    return provideOffersAnalytics(eventLoggerProvider.get());
  }

  public static OfferProviderModule_ProvideOffersAnalyticsFactory create(
      Provider<EventLogger> eventLoggerProvider) {
    return new OfferProviderModule_ProvideOffersAnalyticsFactory(eventLoggerProvider);
  }

  public static CardAnalytics provideOffersAnalytics(EventLogger eventLogger) {
    // checkNotNull turns a null result into NullPointerException with the given message.
    return Preconditions.checkNotNull(OfferProviderModule.provideOffersAnalytics(eventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
