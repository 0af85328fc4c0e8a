/*
 * Builds DisplayComplexItemButtonMapper objects for Dagger. Each one is handed a
 * DisplayItemQualifiedResolver obtained from the provider stored at construction.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayComplexItemButtonMapper_Factory implements Factory<DisplayComplexItemButtonMapper> {
  private final Provider<DisplayItemQualifiedResolver> itemQualifiedResolverProvider;

  public DisplayComplexItemButtonMapper_Factory(
      Provider<DisplayItemQualifiedResolver> itemQualifiedResolverProvider) {
    this.itemQualifiedResolverProvider = itemQualifiedResolverProvider;
  }

  @Override
  public DisplayComplexItemButtonMapper get() {
    // The provider is resolved on each call and a new button mapper is built around the result.
    // Whether separate mappers share one resolver depends on the provider, since
    // DisplayItemQualifiedResolver_Factory itself creates a new resolver per get().
    return newInstance(itemQualifiedResolverProvider.get());
  }

  public static DisplayComplexItemButtonMapper_Factory create(
      Provider<DisplayItemQualifiedResolver> itemQualifiedResolverProvider) {
    return new DisplayComplexItemButtonMapper_Factory(itemQualifiedResolverProvider);
  }

  /**
   * Lets callers build the mapper straight from a resolver they already hold, skipping the
   * provider.
   */
  public static DisplayComplexItemButtonMapper newInstance(
      DisplayItemQualifiedResolver itemQualifiedResolver) {
    return new DisplayComplexItemButtonMapper(itemQualifiedResolver);
  }
}
