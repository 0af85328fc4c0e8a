/*
 * Builds DeepLinkViewModelFactory objects for Dagger. get() pulls a SeoRestaurantsDataRepository
 * from the stored provider and passes it to newInstance, which calls the constructor, so each
 * get() yields a new factory. The static create wraps a provider in this class, and newInstance
 * can be called directly when a repository is already in hand.
 */
package com.renvalio.reviews.viewmodel;

import com.renvalio.reviews.repository.SeoRestaurantsDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkViewModelFactory_Factory implements Factory<DeepLinkViewModelFactory> {
  private final Provider<SeoRestaurantsDataRepository> repositoryProvider;

  public DeepLinkViewModelFactory_Factory(
      Provider<SeoRestaurantsDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeepLinkViewModelFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeepLinkViewModelFactory_Factory create(
      Provider<SeoRestaurantsDataRepository> repositoryProvider) {
      return new DeepLinkViewModelFactory_Factory(repositoryProvider);
  }

  public static DeepLinkViewModelFactory newInstance(SeoRestaurantsDataRepository repository) {
      return new DeepLinkViewModelFactory(repository);
  }
}
