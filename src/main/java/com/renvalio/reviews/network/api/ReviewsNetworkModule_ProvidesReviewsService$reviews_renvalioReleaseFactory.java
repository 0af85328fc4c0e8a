/*
 * Turns a Retrofit instance into a ReviewsService through a static ReviewsNetworkModule method,
 * either from the stored Retrofit provider in get() or from a Retrofit passed straight to the
 * static method.
 */
package com.renvalio.reviews.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory
    implements Factory<ReviewsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewsService get() {
    // The provider is consulted on every call, so each get() may use a different Retrofit if the
    // provider does not return the same one.
    return providesReviewsService$reviews_renvalioRelease(retrofitProvider.get());
  }

  public static ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory(retrofitProvider);
  }

  public static ReviewsService providesReviewsService$reviews_renvalioRelease(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ReviewsNetworkModule.providesReviewsService$authorization_ui_renvalioRelease(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
