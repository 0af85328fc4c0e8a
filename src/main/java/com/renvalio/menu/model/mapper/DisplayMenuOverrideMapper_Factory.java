/*
 * Builds DisplayMenuOverrideMapper objects for Dagger from two dependencies: a DisplayOfferMapper
 * and a DisplayTagMapper, each held as a provider. get() resolves both and passes them to
 * newInstance in constructor order.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayMenuOverrideMapper_Factory implements Factory<DisplayMenuOverrideMapper> {
  private final Provider<DisplayOfferMapper> offerMapperProvider;

  private final Provider<DisplayTagMapper> tagMapperProvider;

  public DisplayMenuOverrideMapper_Factory(Provider<DisplayOfferMapper> offerMapperProvider,
      Provider<DisplayTagMapper> tagMapperProvider) {
    this.offerMapperProvider = offerMapperProvider;
    this.tagMapperProvider = tagMapperProvider;
  }

  @Override
  public DisplayMenuOverrideMapper get() {
    // The offer provider is resolved before the tag provider on every call, and a new override
    // mapper is made each time. Swapping the arguments would not compile, since the two types
    // differ.
    return newInstance(offerMapperProvider.get(), tagMapperProvider.get());
  }

  public static DisplayMenuOverrideMapper_Factory create(
      Provider<DisplayOfferMapper> offerMapperProvider, Provider<DisplayTagMapper> tagMapperProvider) {
    return new DisplayMenuOverrideMapper_Factory(offerMapperProvider, tagMapperProvider);
  }

  /**
   * Builds the override mapper from mappers the caller already holds, with no providers involved.
   */
  public static DisplayMenuOverrideMapper newInstance(DisplayOfferMapper offerMapper,
      DisplayTagMapper tagMapper) {
    return new DisplayMenuOverrideMapper(offerMapper, tagMapper);
  }
}
