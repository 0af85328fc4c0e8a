/*
 * Builds a MenuRepository from eight dependencies: the menu service, menu and item domain mappers,
 * coroutine contexts, network configuration, country code, a connectivity checker and a
 * MenuLogger. get() resolves each provider in turn and passes the results to newInstance() in the
 * constructor's parameter order. create() only wraps the providers, so nothing is built until
 * get() is called.
 */
package com.renvalio.menu.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.coroutines.CoroutineContexts;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.menu.domain.mapper.DomainItemMapper;
import com.renvalio.menu.domain.mapper.DomainMenuMapper;
import com.renvalio.menu.network.api.MenuService;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepository_Factory implements Factory<MenuRepository> {
  /**
   * Each field holds a provider rather than a value, so a dependency is obtained only when a
   * repository is actually requested.
   */
  private final Provider<MenuService> menuServiceProvider;

  private final Provider<DomainMenuMapper> menuMapperProvider;

  private final Provider<DomainItemMapper> itemMapperProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<ConnectivityChecker> checkerProvider;

  private final Provider<MenuLogger> loggerProvider;

  public MenuRepository_Factory(Provider<MenuService> menuServiceProvider,
      Provider<DomainMenuMapper> menuMapperProvider,
      Provider<DomainItemMapper> itemMapperProvider, Provider<CoroutineContexts> contextsProvider,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<ConnectivityChecker> checkerProvider,
      Provider<MenuLogger> loggerProvider) {
    this.menuServiceProvider = menuServiceProvider;
    this.menuMapperProvider = menuMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.contextsProvider = contextsProvider;
    this.configurationProvider = configurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.checkerProvider = checkerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MenuRepository get() {
    // Providers are called left to right, so any work done in building a dependency happens in
    // this order, and an exception from one stops the providers after it from being called.
    return newInstance(menuServiceProvider.get(), menuMapperProvider.get(), itemMapperProvider.get(), contextsProvider.get(), configurationProvider.get(), countryCodeProvider.get(), checkerProvider.get(), loggerProvider.get());
  }

  public static MenuRepository_Factory create(Provider<MenuService> menuServiceProvider,
      Provider<DomainMenuMapper> menuMapperProvider,
      Provider<DomainItemMapper> itemMapperProvider, Provider<CoroutineContexts> contextsProvider,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<ConnectivityChecker> checkerProvider,
      Provider<MenuLogger> loggerProvider) {
    return new MenuRepository_Factory(menuServiceProvider, menuMapperProvider, itemMapperProvider, contextsProvider, configurationProvider, countryCodeProvider, checkerProvider, loggerProvider);
  }

  /**
   * Parameter order mirrors the MenuRepository constructor exactly. Adding a dependency there
   * means extending the fields, both constructors of this class, create() and this method
   * together.
   */
  public static MenuRepository newInstance(MenuService menuService, DomainMenuMapper menuMapper,
      DomainItemMapper itemMapper, CoroutineContexts contexts,
      NetworkConfiguration configuration, CountryCode countryCode,
      ConnectivityChecker checker, MenuLogger logger) {
    return new MenuRepository(menuService, menuMapper, itemMapper, contexts, configuration, countryCode, checker, logger);
  }
}
