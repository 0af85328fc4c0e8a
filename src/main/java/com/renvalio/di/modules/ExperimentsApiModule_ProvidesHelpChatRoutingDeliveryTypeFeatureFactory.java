/*
 * Hands Dagger a HelpChatRoutingDeliveryTypeFeature built by ExperimentsApiModule from an
 * ExperimentManager and a FeatureFlagManager. The factory keeps the module and two providers in
 * final fields. Each get() resolves both providers and delegates to the static method, which
 * invokes the module and throws instead of returning null.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.HelpChatRoutingDeliveryTypeFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesHelpChatRoutingDeliveryTypeFeatureFactory implements Factory<HelpChatRoutingDeliveryTypeFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * All three references are final and assigned only here, so a factory instance is fixed to one
   * module and one pair of providers.
   */
  public ExperimentsApiModule_ProvidesHelpChatRoutingDeliveryTypeFeatureFactory(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HelpChatRoutingDeliveryTypeFeature get() {
    // Provider.get() runs for both managers on each call, experiment manager first; nothing is
    // memoised inside this factory.
    return providesHelpChatRoutingDeliveryTypeFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Same as calling the constructor; it accepts null arguments, which fail only once get()
   * dereferences them.
   */
  public static ExperimentsApiModule_ProvidesHelpChatRoutingDeliveryTypeFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesHelpChatRoutingDeliveryTypeFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static HelpChatRoutingDeliveryTypeFeature providesHelpChatRoutingDeliveryTypeFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // checkNotNull lets a non-null feature through and raises a NullPointerException with this
    // message when the module yields null.
    return Preconditions.checkNotNull(instance.providesHelpChatRoutingDeliveryTypeFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
