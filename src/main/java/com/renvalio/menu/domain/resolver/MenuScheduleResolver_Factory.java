/*
 * Builds MenuScheduleResolver objects for Dagger. get() takes a TimeAndDayOfWeekResolver from the
 * provider passed to create() and gives it to newInstance.
 */
package com.renvalio.menu.domain.resolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuScheduleResolver_Factory implements Factory<MenuScheduleResolver> {
  private final Provider<TimeAndDayOfWeekResolver> resolverProvider;

  public MenuScheduleResolver_Factory(Provider<TimeAndDayOfWeekResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public MenuScheduleResolver get() {
    // The provider is asked again on every call, and each call returns a new MenuScheduleResolver;
    // whether the resolver inside is shared is up to that provider.
    return newInstance(resolverProvider.get());
  }

  public static MenuScheduleResolver_Factory create(
      Provider<TimeAndDayOfWeekResolver> resolverProvider) {
    return new MenuScheduleResolver_Factory(resolverProvider);
  }

  public static MenuScheduleResolver newInstance(TimeAndDayOfWeekResolver resolver) {
    return new MenuScheduleResolver(resolver);
  }
}
