/*
 * Builds DisplayComplexItemSelectorMapper objects for Dagger. It injects the same kind of
 * dependency as the button mapper's factory, a DisplayItemQualifiedResolver, taken from the stored
 * provider.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayComplexItemSelectorMapper_Factory implements Factory<DisplayComplexItemSelectorMapper> {
  private final Provider<DisplayItemQualifiedResolver> itemQualifiedResolverProvider;

  public DisplayComplexItemSelectorMapper_Factory(
      Provider<DisplayItemQualifiedResolver> itemQualifiedResolverProvider) {
    this.itemQualifiedResolverProvider = itemQualifiedResolverProvider;
  }

  @Override
  public DisplayComplexItemSelectorMapper get() {
    // Resolves the provider on every call and wraps the result in a new selector mapper. The
    // selector and button mappers see the same resolver object only if the provider hands out a
    // shared one.
    return newInstance(itemQualifiedResolverProvider.get());
  }

  public static DisplayComplexItemSelectorMapper_Factory create(
      Provider<DisplayItemQualifiedResolver> itemQualifiedResolverProvider) {
    return new DisplayComplexItemSelectorMapper_Factory(itemQualifiedResolverProvider);
  }

  /**
   * Static path for building the selector mapper from an existing resolver without a provider.
   */
  public static DisplayComplexItemSelectorMapper newInstance(
      DisplayItemQualifiedResolver itemQualifiedResolver) {
    return new DisplayComplexItemSelectorMapper(itemQualifiedResolver);
  }
}
