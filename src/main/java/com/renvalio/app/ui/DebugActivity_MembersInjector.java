/*
 * Dagger members injector for DebugActivity: it holds one provider per injected field, and
 * injectMembers asks each provider for an instance and assigns it straight to the matching
 * package-visible field. The static inject methods set a single field without needing an injector
 * instance, and create only wraps the constructor.
 */
package com.renvalio.app.ui;

import com.renvalio.analytics.Analytics;
import com.renvalio.app.IntentCreator;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.Environment;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DynamicConfig> dynamicConfigProvider;

  private final Provider<Set<Environment>> environmentsProvider;

  public DebugActivity_MembersInjector(
      Provider<IntentCreator> intentCreatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Set<Environment>> environmentsProvider) {
    this.intentCreatorProvider = intentCreatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.environmentsProvider = environmentsProvider;
  }

  public static MembersInjector<DebugActivity> create(
      Provider<IntentCreator> intentCreatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DynamicConfig> dynamicConfigProvider,
      Provider<Set<Environment>> environmentsProvider) {
    return new DebugActivity_MembersInjector(intentCreatorProvider, analyticsProvider, dynamicConfigProvider, environmentsProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Each provider's get is called once per call, in the order intentCreator, analytics,
    // dynamicConfig, environments.
    injectMIntents(instance, intentCreatorProvider.get());
    injectMAnalytics(instance, analyticsProvider.get());
    injectMDynamicConfig(instance, dynamicConfigProvider.get());
    injectMEnvironments(instance, environmentsProvider.get());
  }

  /**
   * The method names carry an M prefix that the assigned fields lack; direct assignment requires
   * the fields to be non-private and in this same package.
   */
  public static void injectMIntents(DebugActivity instance, IntentCreator intents) {
    instance.intentCreator = intents;
  }

  public static void injectMAnalytics(DebugActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMDynamicConfig(DebugActivity instance, DynamicConfig dynamicConfig) {
    instance.dynamicConfig = dynamicConfig;
  }

  public static void injectMEnvironments(DebugActivity instance, Set<Environment> environments) {
    instance.environments = environments;
  }
}
