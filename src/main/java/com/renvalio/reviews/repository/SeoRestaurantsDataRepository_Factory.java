/*
 * Creates SeoRestaurantsDataRepository objects from a ReviewsService and a CrashLogger, resolving
 * both providers on each get() and constructing a new repository every time.
 */
package com.renvalio.reviews.repository;

import com.renvalio.logging.CrashLogger;
import com.renvalio.reviews.network.api.ReviewsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeoRestaurantsDataRepository_Factory
    implements Factory<SeoRestaurantsDataRepository> {
  private final Provider<ReviewsService> reviewsServiceProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Stores the providers without resolving them, so a provider that would fail is only noticed
   * when get() runs.
   */
  public SeoRestaurantsDataRepository_Factory(
      Provider<ReviewsService> reviewsServiceProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.reviewsServiceProvider = reviewsServiceProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public SeoRestaurantsDataRepository get() {
    return newInstance(reviewsServiceProvider.get(), crashLoggerProvider.get());
  }

  public static SeoRestaurantsDataRepository_Factory create(
      Provider<ReviewsService> reviewsServiceProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new SeoRestaurantsDataRepository_Factory(reviewsServiceProvider, crashLoggerProvider);
  }

  public static SeoRestaurantsDataRepository newInstance(
      ReviewsService reviewsService, CrashLogger crashLogger) {
    // Same constructor call, in the same argument order, as DaggerReviewsComponent makes for the
    // deep-link activity; this path serves callers that already hold both dependencies.
    return new SeoRestaurantsDataRepository(reviewsService, crashLogger);
  }
}
