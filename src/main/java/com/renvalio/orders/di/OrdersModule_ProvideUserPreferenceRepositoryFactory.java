/*
 * Supplies UserPreferenceRepository to Dagger by calling
 * OrdersModule.provideUserPreferenceRepository with four dependencies. The instance holds a
 * Provider for each and resolves all four on every get(). The static method lets callers that
 * already have the values skip the providers. No result is kept, so each get() calls the module
 * method again.
 */
package com.renvalio.orders.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.logging.CrashLogger;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersModule_ProvideUserPreferenceRepositoryFactory implements Factory<UserPreferenceRepository> {
  private final Provider<UkUserPreferenceService> ukUserPreferenceServiceProvider;

  private final Provider<IntlUserPreferenceService> intlUserPreferenceServiceProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public OrdersModule_ProvideUserPreferenceRepositoryFactory(
      Provider<UkUserPreferenceService> ukUserPreferenceServiceProvider,
      Provider<IntlUserPreferenceService> intlUserPreferenceServiceProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.ukUserPreferenceServiceProvider = ukUserPreferenceServiceProvider;
    this.intlUserPreferenceServiceProvider = intlUserPreferenceServiceProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static OrdersModule_ProvideUserPreferenceRepositoryFactory create(
      Provider<UkUserPreferenceService> ukUserPreferenceServiceProvider,
      Provider<IntlUserPreferenceService> intlUserPreferenceServiceProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new OrdersModule_ProvideUserPreferenceRepositoryFactory(ukUserPreferenceServiceProvider, intlUserPreferenceServiceProvider, networkConfigurationProvider, crashLoggerProvider);
  }

  public static UserPreferenceRepository provideUserPreferenceRepository(
      UkUserPreferenceService ukUserPreferenceService,
      IntlUserPreferenceService intlUserPreferenceService,
      NetworkConfiguration networkConfiguration, CrashLogger crashLogger) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(OrdersModule.provideUserPreferenceRepository(ukUserPreferenceService, intlUserPreferenceService, networkConfiguration, crashLogger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserPreferenceRepository get() {
    // Providers are called in parameter order, each once per get().
    return provideUserPreferenceRepository(ukUserPreferenceServiceProvider.get(), intlUserPreferenceServiceProvider.get(), networkConfigurationProvider.get(), crashLoggerProvider.get());
  }
}
