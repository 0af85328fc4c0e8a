/*
 * Supplies ComplexItemViewModelFactory objects assembled from six dependencies: two display
 * mappers, a DisplayItemQualifiedResolver, a basket-changes mapper, a state handler and an event
 * logger. The constructor and create() only store the six providers. get() resolves each provider
 * once per call, in the declared parameter order, and passes the results to newInstance, which
 * invokes the ComplexItemViewModelFactory constructor. Nothing is shared between calls except the
 * providers themselves.
 */
package com.renvalio.menu.viewmodel;

import com.renvalio.analytics.EventLogger;
import com.renvalio.menu.domain.mapper.BasketChangesMapper;
import com.renvalio.menu.model.mapper.DisplayComplexItemButtonMapper;
import com.renvalio.menu.model.mapper.DisplayComplexItemSelectorMapper;
import com.renvalio.menu.model.mapper.DisplayItemQualifiedResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplexItemViewModelFactory_Factory implements Factory<ComplexItemViewModelFactory> {
  private final Provider<DisplayComplexItemSelectorMapper> displayComplexItemSelectorMapperProvider;

  /**
   * DisplayComplexItemStateHandler is the type that DisplayComplexItemStateHandler_Factory builds.
   * When that factory backs this provider, each get() here also yields a new handler.
   */
  private final Provider<DisplayComplexItemStateHandler> displayComplexItemStateHandlerProvider;

  private final Provider<BasketChangesMapper> basketChangesMapperProvider;

  private final Provider<DisplayComplexItemButtonMapper> displayComplexItemButtonMapperProvider;

  private final Provider<DisplayItemQualifiedResolver> displayItemQualifiedResolverProvider;

  /**
   * EventLogger is requested here directly and, through DisplayComplexItemStateHandler_Factory, by
   * the state handler as well. The providers, not this class, decide whether both receive the same
   * logger.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  public ComplexItemViewModelFactory_Factory(
      Provider<DisplayComplexItemSelectorMapper> displayComplexItemSelectorMapperProvider,
      Provider<DisplayComplexItemStateHandler> displayComplexItemStateHandlerProvider,
      Provider<BasketChangesMapper> basketChangesMapperProvider,
      Provider<DisplayComplexItemButtonMapper> displayComplexItemButtonMapperProvider,
      Provider<DisplayItemQualifiedResolver> displayItemQualifiedResolverProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.displayComplexItemSelectorMapperProvider = displayComplexItemSelectorMapperProvider;
    this.displayComplexItemStateHandlerProvider = displayComplexItemStateHandlerProvider;
    this.basketChangesMapperProvider = basketChangesMapperProvider;
    this.displayComplexItemButtonMapperProvider = displayComplexItemButtonMapperProvider;
    this.displayItemQualifiedResolverProvider = displayItemQualifiedResolverProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ComplexItemViewModelFactory get() {
    // The six get() calls run left to right. If one throws, the later providers are never asked
    // and the objects already obtained are discarded.
    return newInstance(displayComplexItemSelectorMapperProvider.get(), displayComplexItemStateHandlerProvider.get(), basketChangesMapperProvider.get(), displayComplexItemButtonMapperProvider.get(), displayItemQualifiedResolverProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter order; nothing is resolved here.
   */
  public static ComplexItemViewModelFactory_Factory create(
      Provider<DisplayComplexItemSelectorMapper> displayComplexItemSelectorMapperProvider,
      Provider<DisplayComplexItemStateHandler> displayComplexItemStateHandlerProvider,
      Provider<BasketChangesMapper> basketChangesMapperProvider,
      Provider<DisplayComplexItemButtonMapper> displayComplexItemButtonMapperProvider,
      Provider<DisplayItemQualifiedResolver> displayItemQualifiedResolverProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ComplexItemViewModelFactory_Factory(displayComplexItemSelectorMapperProvider, displayComplexItemStateHandlerProvider, basketChangesMapperProvider, displayComplexItemButtonMapperProvider, displayItemQualifiedResolverProvider, eventLoggerProvider);
  }

  /**
   * Accepts ready instances, so a caller holding them can build the view-model factory without any
   * providers; arguments must keep the constructor's order.
   */
  public static ComplexItemViewModelFactory newInstance(
      DisplayComplexItemSelectorMapper displayComplexItemSelectorMapper,
      DisplayComplexItemStateHandler displayComplexItemStateHandler,
      BasketChangesMapper basketChangesMapper,
      DisplayComplexItemButtonMapper displayComplexItemButtonMapper,
      DisplayItemQualifiedResolver displayItemQualifiedResolver, EventLogger eventLogger) {
    return new ComplexItemViewModelFactory(displayComplexItemSelectorMapper, displayComplexItemStateHandler, basketChangesMapper, displayComplexItemButtonMapper, displayItemQualifiedResolver, eventLogger);
  }
}
