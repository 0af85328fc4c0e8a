/*
 * Supplies DeepLinkViewModel instances. Each get() takes a SeoRestaurantsDataRepository from the
 * provider and hands it to newInstance, which runs the constructor, so every call returns a new
 * view model. create wraps a provider in this factory, and newInstance serves callers that already
 * hold a repository.
 */
package com.renvalio.reviews.viewmodel;

import com.renvalio.reviews.repository.SeoRestaurantsDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  private final Provider<SeoRestaurantsDataRepository> repositoryProvider;

  public DeepLinkViewModel_Factory(Provider<SeoRestaurantsDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeepLinkViewModel_Factory create(
      Provider<SeoRestaurantsDataRepository> repositoryProvider) {
      return new DeepLinkViewModel_Factory(repositoryProvider);
  }

  public static DeepLinkViewModel newInstance(SeoRestaurantsDataRepository repository) {
      return new DeepLinkViewModel(repository);
  }
}
