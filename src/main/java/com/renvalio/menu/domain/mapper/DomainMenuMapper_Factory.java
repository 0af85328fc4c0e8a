/*
 * Builds DomainMenuMapper objects from four providers: a menu schedule resolver, a preorder
 * resolver, a Clock and a service type mapper. The constructor stores the providers without
 * calling them. Each get() asks all four for values and passes them, in that order, to
 * newInstance, which calls the mapper constructor. Because the clock arrives through a provider,
 * the time source is whatever the binding supplies, and a fixed Clock can be handed to newInstance
 * directly.
 */
package com.renvalio.menu.domain.mapper;

import com.renvalio.menu.domain.resolver.MenuScheduleResolver;
import com.renvalio.menu.domain.resolver.PreorderResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class DomainMenuMapper_Factory implements Factory<DomainMenuMapper> {
  private final Provider<MenuScheduleResolver> menuScheduleResolverProvider;

  private final Provider<PreorderResolver> preorderResolverProvider;

  /**
   * This Clock comes from the org.threeten.bp backport, not from java.time.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  public DomainMenuMapper_Factory(Provider<MenuScheduleResolver> menuScheduleResolverProvider,
      Provider<PreorderResolver> preorderResolverProvider, Provider<Clock> clockProvider,
      Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    this.menuScheduleResolverProvider = menuScheduleResolverProvider;
    this.preorderResolverProvider = preorderResolverProvider;
    this.clockProvider = clockProvider;
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
  }

  @Override
  public DomainMenuMapper get() {
    return newInstance(menuScheduleResolverProvider.get(), preorderResolverProvider.get(), clockProvider.get(), serviceTypeMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, because the factory has to keep the four providers it is
   * given.
   */
  public static DomainMenuMapper_Factory create(Provider<MenuScheduleResolver> menuScheduleResolverProvider, Provider<PreorderResolver> preorderResolverProvider, Provider<Clock> clockProvider, Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    return new DomainMenuMapper_Factory(menuScheduleResolverProvider, preorderResolverProvider, clockProvider, serviceTypeMapperProvider);
  }

  public static DomainMenuMapper newInstance(MenuScheduleResolver menuScheduleResolver,
      PreorderResolver preorderResolver, Clock clock, ServiceTypeMapper serviceTypeMapper) {
    return new DomainMenuMapper(menuScheduleResolver, preorderResolver, clock, serviceTypeMapper);
  }
}
