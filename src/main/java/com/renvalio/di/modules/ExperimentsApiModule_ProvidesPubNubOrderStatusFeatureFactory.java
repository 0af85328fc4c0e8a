/*
 * Supplies a PubNubOrderStatusFeature to Dagger by feeding a resolved ExperimentManager and
 * FeatureFlagManager into the module's providesPubNubOrderStatusFeature. Only references are
 * stored at construction time. Each get() resolves both providers, invokes the module and insists
 * on a non-null result.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.PubNubOrderStatusFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesPubNubOrderStatusFeatureFactory implements Factory<PubNubOrderStatusFeature> {
  /**
   * This reference is not null-checked when stored; a null module would fail with
   * NullPointerException at the first get().
   */
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesPubNubOrderStatusFeatureFactory(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PubNubOrderStatusFeature get() {
    // The experiment manager is resolved before the flag manager, and the module runs only after
    // both. Nothing is cached in this class.
    return providesPubNubOrderStatusFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesPubNubOrderStatusFeatureFactory create(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesPubNubOrderStatusFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Static variant for already-resolved inputs. The module's null return is converted into a
   * NullPointerException carrying this message.
   */
  public static PubNubOrderStatusFeature providesPubNubOrderStatusFeature(ExperimentsApiModule instance, ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNull(instance.providesPubNubOrderStatusFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
