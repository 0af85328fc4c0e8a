/*
 * Creates CuisineFiltersStateManager objects. get() asks the provider for a
 * Model.DisplayCuisineTypeExtractor and passes it to newInstance, which calls the constructor, so
 * each get() returns a new manager. Whether managers share one extractor depends only on how that
 * provider is bound. create and newInstance let callers build the factory or the manager directly.
 */
package com.renvalio.serp.cuisinesfilters.model;

import com.renvalio.serp.screen.model.Model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuisineFiltersStateManager_Factory implements Factory<CuisineFiltersStateManager> {
  private final Provider<Model.DisplayCuisineTypeExtractor> extractorProvider;

  public CuisineFiltersStateManager_Factory(
      Provider<Model.DisplayCuisineTypeExtractor> extractorProvider) {
    this.extractorProvider = extractorProvider;
  }

  @Override
  public CuisineFiltersStateManager get() {
    return newInstance(extractorProvider.get());
  }

  public static CuisineFiltersStateManager_Factory create(
      Provider<Model.DisplayCuisineTypeExtractor> extractorProvider) {
      return new CuisineFiltersStateManager_Factory(extractorProvider);
  }

  public static CuisineFiltersStateManager newInstance(Model.DisplayCuisineTypeExtractor extractor) {
      return new CuisineFiltersStateManager(extractor);
  }
}
