/*
 * Builds the JEAccountManager from twelve inputs, each held as a Provider: a Boolean flag,
 * Authorize, the Otto Bus, DynamicConfig, RenvaLioPreferences, the Consumer client, EventLogger,
 * Android's AccountManager, NetworkConfiguration, Kirk, GlobalAuthFeature and
 * TokenUserDetailsProvider. Nothing is resolved at construction. get() pulls every provider once,
 * in declaration order, and hands the values to JEApplicationModule.providesJEAccountManager. It
 * then rejects a null result.
 */
package com.renvalio.app.di;

import android.accounts.AccountManager;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Authorize;
import com.renvalio.api.Consumer;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.kirk.Kirk;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JEApplicationModule_ProvidesJEAccountManagerFactory implements Factory<JEAccountManager> {
  private final JEApplicationModule module;

  /**
   * Unboxed into the boolean parameter of providesJEAccountManager; a null Boolean throws
   * NullPointerException on that unboxing, before the module runs.
   */
  private final Provider<Boolean> booleanProvider;

  private final Provider<Authorize> authorizeProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  /**
   * Consumer is resolved on each get(), so any cost of building it is paid then, unless the
   * provider itself caches.
   */
  private final Provider<Consumer> consumerProvider;

  private final Provider<EventLogger> loggerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<GlobalAuthFeature> authFeatureProvider;

  private final Provider<TokenUserDetailsProvider> userDetailsProvider;

  /**
   * The constructor only stores the thirteen references and checks none of them for null, so a
   * null provider shows up only when get() dereferences it.
   */
  public JEApplicationModule_ProvidesJEAccountManagerFactory(
      JEApplicationModule module, 
      Provider<Boolean> booleanProvider, 
      Provider<Authorize> authorizeProvider, 
      Provider<Bus> busProvider, 
      Provider<DynamicConfig> dynamicConfigProvider, 
      Provider<RenvaLioPreferences> preferencesProvider, 
      Provider<Consumer> consumerProvider, 
      Provider<EventLogger> loggerProvider, 
      Provider<AccountManager> accountManagerProvider, 
      Provider<NetworkConfiguration> configurationProvider, 
      Provider<Kirk> kirkProvider, 
      Provider<GlobalAuthFeature> authFeatureProvider, 
      Provider<TokenUserDetailsProvider> userDetailsProvider) {
    this.module = module;
    this.booleanProvider = booleanProvider;
    this.authorizeProvider = authorizeProvider;
    this.busProvider = busProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.consumerProvider = consumerProvider;
    this.loggerProvider = loggerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.configurationProvider = configurationProvider;
    this.kirkProvider = kirkProvider;
    this.authFeatureProvider = authFeatureProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public JEAccountManager get() {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order. If one throws, the later providers are never called and no account manager is built.
    // Each get() repeats the whole resolution.
    return providesJEAccountManager(module, booleanProvider.get(), authorizeProvider.get(), busProvider.get(), dynamicConfigProvider.get(), preferencesProvider.get(), consumerProvider.get(), loggerProvider.get(), accountManagerProvider.get(), configurationProvider.get(), kirkProvider.get(), authFeatureProvider.get(), userDetailsProvider.get());
  }

  public static JEApplicationModule_ProvidesJEAccountManagerFactory create(
      JEApplicationModule module, 
      Provider<Boolean> booleanProvider, 
      Provider<Authorize> authorizeProvider, 
      Provider<Bus> busProvider, 
      Provider<DynamicConfig> dynamicConfigProvider, 
      Provider<RenvaLioPreferences> preferencesProvider, 
      Provider<Consumer> consumerProvider, 
      Provider<EventLogger> loggerProvider, 
      Provider<AccountManager> accountManagerProvider, 
      Provider<NetworkConfiguration> configurationProvider, 
      Provider<Kirk> kirkProvider, 
      Provider<GlobalAuthFeature> authFeatureProvider, 
      Provider<TokenUserDetailsProvider> userDetailsProvider) {
    // All thirteen parameter types differ, so a misordered argument fails to compile rather than
    // binding the wrong dependency.
    return new JEApplicationModule_ProvidesJEAccountManagerFactory(module, booleanProvider, authorizeProvider, busProvider, dynamicConfigProvider, preferencesProvider, consumerProvider, loggerProvider, accountManagerProvider, configurationProvider, kirkProvider, authFeatureProvider, userDetailsProvider);
  }

  /**
   * Static path for callers holding plain values; it bypasses the providers entirely.
   */
  public static JEAccountManager providesJEAccountManager(
      JEApplicationModule module, 
      boolean flag, 
      Authorize authorize, 
      Bus bus, 
      DynamicConfig config, 
      RenvaLioPreferences preferences, 
      Consumer consumer, 
      EventLogger logger, 
      AccountManager manager, 
      NetworkConfiguration configuration, 
      Kirk kirk, 
      GlobalAuthFeature feature, 
      TokenUserDetailsProvider provider) {
    // Argument order matches the module method's parameters one for one; a null return becomes
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesJEAccountManager(flag, authorize, bus, config, preferences, consumer, logger, manager, configuration, kirk, feature, provider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
