/*
 * Supplies ViewModelFactory instances through Dagger's Factory interface. It holds nine providers,
 * one per constructor dependency of ViewModelFactory. Each get() call pulls a value from every
 * provider and hands them to newInstance, which calls the constructor. The static create method
 * wraps a set of providers in a new factory, and newInstance builds a ViewModelFactory directly
 * from ready objects without any provider.
 */
package com.renvalio.serp.screen.viewmodel;

import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.serp.cuisinesfilters.model.DisplayCuisineTypeExtractor;
import com.renvalio.serp.screen.model.Model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * Each field is set once in the constructor and only read in get(); the provider is queried
   * again on every get() call rather than cached here.
   */
  private final Provider<Model.RestaurantsSorter> restaurantsSorterProvider;

  private final Provider<Model.RestaurantsFilter> restaurantsFilterProvider;

  private final Provider<Model.RestaurantsRepository> restaurantsRepositoryProvider;

  private final Provider<Model.DomainToDisplayMapper> domainToDisplayMapperProvider;

  private final Provider<Model.SerpEventLogger> serpEventLoggerProvider;

  private final Provider<Model.ExceptionLogger> exceptionLoggerProvider;

  private final Provider<Model.CuisineFiltersStateManager> cuisineFiltersStateManagerProvider;

  private final Provider<DisplayCuisineTypeExtractor> displayCuisineTypeExtractorProvider;

  private final Provider<PerformanceLogger> performanceLoggerProvider;

  /**
   * The parameter order mirrors the order that get() and newInstance use, so adding or removing a
   * dependency means changing all four signatures and call sites together.
   */
  public ViewModelFactory_Factory(Provider<Model.RestaurantsSorter> restaurantsSorterProvider,
      Provider<Model.RestaurantsFilter> restaurantsFilterProvider,
      Provider<Model.RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<Model.DomainToDisplayMapper> domainToDisplayMapperProvider,
      Provider<Model.SerpEventLogger> serpEventLoggerProvider,
      Provider<Model.ExceptionLogger> exceptionLoggerProvider,
      Provider<Model.CuisineFiltersStateManager> cuisineFiltersStateManagerProvider,
      Provider<DisplayCuisineTypeExtractor> displayCuisineTypeExtractorProvider,
      Provider<PerformanceLogger> performanceLoggerProvider) {
    this.restaurantsSorterProvider = restaurantsSorterProvider;
    this.restaurantsFilterProvider = restaurantsFilterProvider;
    this.restaurantsRepositoryProvider = restaurantsRepositoryProvider;
    this.domainToDisplayMapperProvider = domainToDisplayMapperProvider;
    this.serpEventLoggerProvider = serpEventLoggerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.cuisineFiltersStateManagerProvider = cuisineFiltersStateManagerProvider;
    this.displayCuisineTypeExtractorProvider = displayCuisineTypeExtractorProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The providers are queried left to right in declaration order, so any side effects of a
    // provider happen in that order; whether a value is shared between calls depends on how each
    // provider is scoped.
    return newInstance(restaurantsSorterProvider.get(), restaurantsFilterProvider.get(), restaurantsRepositoryProvider.get(), domainToDisplayMapperProvider.get(), serpEventLoggerProvider.get(), exceptionLoggerProvider.get(), cuisineFiltersStateManagerProvider.get(), displayCuisineTypeExtractorProvider.get(), performanceLoggerProvider.get());
  }

  /**
   * Static entry point for building the factory; it only stores the providers and queries none of
   * them until get() is called.
   */
  public static ViewModelFactory_Factory create(Provider<Model.RestaurantsSorter> restaurantsSorterProvider,
      Provider<Model.RestaurantsFilter> restaurantsFilterProvider,
      Provider<Model.RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<Model.DomainToDisplayMapper> domainToDisplayMapperProvider,
      Provider<Model.SerpEventLogger> serpEventLoggerProvider,
      Provider<Model.ExceptionLogger> exceptionLoggerProvider,
      Provider<Model.CuisineFiltersStateManager> cuisineFiltersStateManagerProvider,
      Provider<DisplayCuisineTypeExtractor> displayCuisineTypeExtractorProvider,
      Provider<PerformanceLogger> performanceLoggerProvider) {
    return new ViewModelFactory_Factory(restaurantsSorterProvider, restaurantsFilterProvider, restaurantsRepositoryProvider, domainToDisplayMapperProvider, serpEventLoggerProvider, exceptionLoggerProvider, cuisineFiltersStateManagerProvider, displayCuisineTypeExtractorProvider, performanceLoggerProvider);
  }

  /**
   * Arguments are passed positionally, so this order must match the ViewModelFactory constructor
   * exactly.
   */
  public static ViewModelFactory newInstance(Model.RestaurantsSorter restaurantsSorter,
      Model.RestaurantsFilter restaurantsFilter, Model.RestaurantsRepository restaurantsRepository,
      Model.DomainToDisplayMapper domainToDisplayMapper, Model.SerpEventLogger serpEventLogger,
      Model.ExceptionLogger exceptionLogger,
      Model.CuisineFiltersStateManager cuisineFiltersStateManager,
      DisplayCuisineTypeExtractor displayCuisineTypeExtractor, PerformanceLogger performanceLogger) {
    return new ViewModelFactory(restaurantsSorter, restaurantsFilter, restaurantsRepository, domainToDisplayMapper, serpEventLogger, exceptionLogger, cuisineFiltersStateManager, displayCuisineTypeExtractor, performanceLogger);
  }
}
