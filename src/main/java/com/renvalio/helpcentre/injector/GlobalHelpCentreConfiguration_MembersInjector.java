/*
 * Assigns the two injected fields of a GlobalHelpCentreConfiguration from providers. injectMembers
 * asks each provider for a value at the moment of injection and writes it straight into the field.
 * This works because the fields are package-private and this class shares their package.
 */
package com.renvalio.helpcentre.injector;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.HelpCentreFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalHelpCentreConfiguration_MembersInjector implements MembersInjector<GlobalHelpCentreConfiguration> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<HelpCentreFeature> helpCentreFeatureProvider;

  public GlobalHelpCentreConfiguration_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<HelpCentreFeature> helpCentreFeatureProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.helpCentreFeatureProvider = helpCentreFeatureProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static MembersInjector<GlobalHelpCentreConfiguration> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<HelpCentreFeature> helpCentreFeatureProvider) {
    return new GlobalHelpCentreConfiguration_MembersInjector(featureFlagManagerProvider, helpCentreFeatureProvider);
  }

  /**
   * Values are fetched from the providers on each call; whether they are new instances depends on
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(GlobalHelpCentreConfiguration instance) {
    injectMFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectMHelpCentreFeature(instance, helpCentreFeatureProvider.get());
  }

  /**
   * These static setters let a caller fill a single field without building the injector.
   */
  public static void injectMFeatureFlagManager(GlobalHelpCentreConfiguration instance,
      FeatureFlagManager mFeatureFlagManager) {
    instance.featureFlagManager = mFeatureFlagManager;
  }

  public static void injectMHelpCentreFeature(GlobalHelpCentreConfiguration instance,
      HelpCentreFeature mHelpCentreFeature) {
    instance.helpCentreFeature = mHelpCentreFeature;
  }
}
