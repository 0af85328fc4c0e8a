/*
 * Produces ReviewsViewModelFactory objects. get() asks the stored provider for a ReviewsRepository
 * and forwards it to newInstance, which calls the constructor, so each call builds a new factory.
 * The static create and newInstance let callers skip one of those two steps.
 */
package com.renvalio.reviews.viewmodel;

import com.renvalio.reviews.repository.ReviewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsViewModelFactory_Factory implements Factory<ReviewsViewModelFactory> {
  private final Provider<ReviewsRepository> repositoryProvider;

  public ReviewsViewModelFactory_Factory(Provider<ReviewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewsViewModelFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReviewsViewModelFactory_Factory create(
      Provider<ReviewsRepository> repositoryProvider) {
      return new ReviewsViewModelFactory_Factory(repositoryProvider);
  }

  public static ReviewsViewModelFactory newInstance(ReviewsRepository repository) {
      return new ReviewsViewModelFactory(repository);
  }
}
