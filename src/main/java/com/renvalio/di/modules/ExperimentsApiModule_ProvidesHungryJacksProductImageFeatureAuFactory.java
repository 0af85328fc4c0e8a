/*
 * Produces the product-image feature object, HungryJacksProductImageFeature, through
 * ExperimentsApiModule's providesHungryJacksProductImageFeatureAu. The inputs are an
 * ExperimentManager and a FeatureFlagManager. Both are held as providers and resolved on each
 * get(), then forwarded by a static method that throws rather than return null.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.HungryJacksProductImageFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesHungryJacksProductImageFeatureAuFactory implements Factory<HungryJacksProductImageFeature> {
  private final ExperimentsApiModule module;

  /**
   * Only a provider is stored, not the manager itself, so the manager is looked up at each get()
   * instead of when the factory is built.
   */
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesHungryJacksProductImageFeatureAuFactory(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HungryJacksProductImageFeature get() {
    // Calls the providers in argument order, experiment manager then feature flag manager, and
    // delegates to the static method with this factory's module.
    return providesHungryJacksProductImageFeatureAu(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesHungryJacksProductImageFeatureAuFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesHungryJacksProductImageFeatureAuFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static HungryJacksProductImageFeature providesHungryJacksProductImageFeatureAu(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // The method name carries the Au suffix of the module method it calls; checkNotNull converts a
    // null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesHungryJacksProductImageFeatureAu(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
