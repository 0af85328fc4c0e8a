/*
 * Builds the ConsumerHelpApiService by gathering seven inputs from providers and passing them to
 * HelpCentreModule: preferences, network configuration, Kirk, help-centre configuration,
 * OkHttpClient, crash logger and coroutine contexts. The constructor only stores the providers and
 * resolves nothing, so creating this factory does not build the HTTP client or any other input.
 * Each get resolves all seven providers again and calls the static helper, which enforces a
 * non-null result.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.coroutines.CoroutineContexts;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HelpCentreModule_ProvideConsumerHelpApiServiceFactory implements Factory<ConsumerHelpApiService> {
  /**
   * Providers are held instead of instances, so each dependency is fetched only when get runs and
   * follows whatever scoping its own binding has.
   */
  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public HelpCentreModule_ProvideConsumerHelpApiServiceFactory(
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider, Provider<Kirk> kirkProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.kirkProvider = kirkProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  public static HelpCentreModule_ProvideConsumerHelpApiServiceFactory create(
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider, Provider<Kirk> kirkProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new HelpCentreModule_ProvideConsumerHelpApiServiceFactory(preferencesProvider, networkConfigurationProvider, kirkProvider, helpCentreConfigurationProvider, okHttpClientProvider, crashLoggerProvider, coroutineContextsProvider);
  }

  /**
   * Can be called directly with ready-made instances; they reach the module method in the same
   * order, and a null return raises NullPointerException with the message below.
   */
  public static ConsumerHelpApiService provideConsumerHelpApiService(
      RenvaLioPreferences preferences, NetworkConfiguration networkConfiguration, Kirk kirk,
      HelpCentreConfiguration helpCentreConfiguration, OkHttpClient okHttpClient,
      CrashLogger crashLogger, CoroutineContexts coroutineContexts) {
    return Preconditions.checkNotNull(HelpCentreModule.provideConsumerHelpApiService(preferences, networkConfiguration, kirk, helpCentreConfiguration, okHttpClient, crashLogger, coroutineContexts), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConsumerHelpApiService get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order;
    // if one throws, the later ones are never called and the module method is not reached.
    return provideConsumerHelpApiService(preferencesProvider.get(), networkConfigurationProvider.get(), kirkProvider.get(), helpCentreConfigurationProvider.get(), okHttpClientProvider.get(), crashLoggerProvider.get(), coroutineContextsProvider.get());
  }
}
