/*
 * Fills the two injectable fields of a PopularCuisinesContentDescriptionProvider that already
 * exists. The constructor and create only store one Provider per field. injectMembers asks each
 * Provider for a value and passes it to the matching static setter, which writes the field on the
 * instance. The static setters can also be called alone to set one field without going through the
 * Providers.
 */
package com.renvalio.cuisines.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularCuisinesContentDescriptionProvider_MembersInjector implements MembersInjector<PopularCuisinesContentDescriptionProvider> {
  private final Provider<PopularCuisinesViewHolderFactory> cuisineCarouselViewHolderFactoryProvider;

  private final Provider<GetPopularCuisinesUseCase> getCuisinesProvider;

  public PopularCuisinesContentDescriptionProvider_MembersInjector(
      Provider<PopularCuisinesViewHolderFactory> cuisineCarouselViewHolderFactoryProvider,
      Provider<GetPopularCuisinesUseCase> getCuisinesProvider) {
    this.cuisineCarouselViewHolderFactoryProvider = cuisineCarouselViewHolderFactoryProvider;
    this.getCuisinesProvider = getCuisinesProvider;
  }

  public static MembersInjector<PopularCuisinesContentDescriptionProvider> create(
      Provider<PopularCuisinesViewHolderFactory> cuisineCarouselViewHolderFactoryProvider,
      Provider<GetPopularCuisinesUseCase> getCuisinesProvider) {
    return new PopularCuisinesContentDescriptionProvider_MembersInjector(cuisineCarouselViewHolderFactoryProvider, getCuisinesProvider);
  }

  @Override
  public void injectMembers(PopularCuisinesContentDescriptionProvider instance) {
    // The view holder factory is fetched and assigned before the use case, and both Providers are
    // queried on every injectMembers call.
    injectCuisineCarouselViewHolderFactory(instance, cuisineCarouselViewHolderFactoryProvider.get());
    injectGetCuisines(instance, getCuisinesProvider.get());
  }

  public static void injectCuisineCarouselViewHolderFactory(
      PopularCuisinesContentDescriptionProvider instance,
      PopularCuisinesViewHolderFactory cuisineCarouselViewHolderFactory) {
    // This writes the field directly, so the field must be visible from this package and cannot be
    // private.
    instance.cuisineCarouselViewHolderFactory = cuisineCarouselViewHolderFactory;
  }

  public static void injectGetCuisines(PopularCuisinesContentDescriptionProvider instance,
      GetPopularCuisinesUseCase getCuisines) {
    instance.getCuisines = getCuisines;
  }
}
