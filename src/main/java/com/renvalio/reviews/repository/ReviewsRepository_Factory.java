/*
 * Creates ReviewsRepository objects from a ReviewsService, an Executor, a ConnectivityChecker and
 * a CrashLogger. get() pulls one value from each stored provider and passes them to newInstance,
 * which calls the constructor directly, while create only wraps the providers without resolving
 * anything.
 */
package com.renvalio.reviews.repository;

import com.renvalio.logging.CrashLogger;
import com.renvalio.reviews.network.api.ReviewsService;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ReviewsRepository_Factory implements Factory<ReviewsRepository> {
  private final Provider<ReviewsService> reviewsServiceProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public ReviewsRepository_Factory(
      Provider<ReviewsService> reviewsServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.reviewsServiceProvider = reviewsServiceProvider;
    this.executorProvider = executorProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ReviewsRepository get() {
    // Providers are resolved in argument order on every call and the repository is never reused,
    // so two get() calls yield two repositories even when the providers return shared objects.
    return newInstance(
        reviewsServiceProvider.get(),
        executorProvider.get(),
        connectivityCheckerProvider.get(),
        crashLoggerProvider.get());
  }

  public static ReviewsRepository_Factory create(
      Provider<ReviewsService> reviewsServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new ReviewsRepository_Factory(
        reviewsServiceProvider,
        executorProvider,
        connectivityCheckerProvider,
        crashLoggerProvider);
  }

  /**
   * Takes already-resolved dependencies, in the same order DaggerReviewsComponent uses when it
   * builds this repository without the factory.
   */
  public static ReviewsRepository newInstance(
      ReviewsService reviewsService,
      Executor executor,
      ConnectivityChecker connectivityChecker,
      CrashLogger crashLogger) {
    return new ReviewsRepository(reviewsService, executor, connectivityChecker, crashLogger);
  }
}
