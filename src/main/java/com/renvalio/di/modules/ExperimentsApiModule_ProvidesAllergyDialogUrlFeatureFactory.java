/*
 * Builds an AllergyDialogUrlFeature for Dagger by passing an ExperimentManager and a
 * FeatureFlagManager to ExperimentsApiModule. The constructor and create() only store the module
 * and two providers. Nothing is resolved until get() runs. get() takes one instance from each
 * provider and routes them through the static providesAllergyDialogUrlFeature, which calls the
 * module and refuses a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesAllergyDialogUrlFeatureFactory implements Factory<AllergyDialogUrlFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesAllergyDialogUrlFeatureFactory(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public AllergyDialogUrlFeature get() {
    // Both providers are asked again on every call, the experiment manager first and then the
    // feature flag manager, following Java's left-to-right argument order. The factory keeps no
    // copy of the result, so whether callers share an instance depends only on the providers and
    // the module.
    return providesAllergyDialogUrlFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesAllergyDialogUrlFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesAllergyDialogUrlFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static AllergyDialogUrlFeature providesAllergyDialogUrlFeature(
      ExperimentsApiModule instance, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null; otherwise the module's object is returned unchanged.
    return Preconditions.checkNotNull(instance.providesAllergyDialogUrlFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
