/*
 * Creates RecommendationsTracker instances from a RecommendedRestaurantsModule and an EventLogger.
 * get() pulls a logger from its provider on each call, while the static method takes a logger the
 * caller already holds, which is how the component uses it. Both paths end in the same null check
 * on what the module returns.
 */
package com.renvalio.home.recommendedrestaurants.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.home.tracking.RecommendationsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendedRestaurantsModule_ProvideRecommendedRestaurantsTrackerFactory implements Factory<RecommendationsTracker> {
  private final RecommendedRestaurantsModule module;

  private final Provider<EventLogger> eventLoggerProvider;

  public RecommendedRestaurantsModule_ProvideRecommendedRestaurantsTrackerFactory(RecommendedRestaurantsModule module,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static RecommendedRestaurantsModule_ProvideRecommendedRestaurantsTrackerFactory create(RecommendedRestaurantsModule module,
      Provider<EventLogger> eventLoggerProvider) {
    return new RecommendedRestaurantsModule_ProvideRecommendedRestaurantsTrackerFactory(module, eventLoggerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, because this binding is not marked
   * nullable.
   */
  public static RecommendationsTracker provideRecommendedRestaurantsTracker(
      RecommendedRestaurantsModule instance, EventLogger eventLogger) {
    return Preconditions.checkNotNull(instance.provideRecommendedRestaurantsTracker(eventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks the provider for a logger on every call, so whether loggers are shared depends on that
   * provider.
   */
  @Override
  public RecommendationsTracker get() {
    return provideRecommendedRestaurantsTracker(module, eventLoggerProvider.get());
  }
}
