/*
 * Builds DisplayItemsMapper objects for Dagger. Each is given a
 * DisplayCategoryBasketItemDetailsMapper pulled from the provider held by this factory.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayItemsMapper_Factory implements Factory<DisplayItemsMapper> {
  private final Provider<DisplayCategoryBasketItemDetailsMapper> categoryBasketItemDetailsMapperProvider;

  public DisplayItemsMapper_Factory(
      Provider<DisplayCategoryBasketItemDetailsMapper> categoryBasketItemDetailsMapperProvider) {
    this.categoryBasketItemDetailsMapperProvider = categoryBasketItemDetailsMapperProvider;
  }

  @Override
  public DisplayItemsMapper get() {
    // The provider is asked again on every call, and a new DisplayItemsMapper is built around
    // whatever details mapper it returns. If the provider is backed directly by
    // DisplayCategoryBasketItemDetailsMapper_Factory, each items mapper gets its own details
    // mapper.
    return newInstance(categoryBasketItemDetailsMapperProvider.get());
  }

  public static DisplayItemsMapper_Factory create(
      Provider<DisplayCategoryBasketItemDetailsMapper> categoryBasketItemDetailsMapperProvider) {
    return new DisplayItemsMapper_Factory(categoryBasketItemDetailsMapperProvider);
  }

  /**
   * Builds the mapper directly from a details mapper the caller already has, without going through
   * a provider.
   */
  public static DisplayItemsMapper newInstance(
      DisplayCategoryBasketItemDetailsMapper categoryBasketItemDetailsMapper) {
    return new DisplayItemsMapper(categoryBasketItemDetailsMapper);
  }
}
