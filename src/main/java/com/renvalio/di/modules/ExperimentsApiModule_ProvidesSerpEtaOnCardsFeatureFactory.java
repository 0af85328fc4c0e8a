/*
 * Supplies a SerpEtaOnCardsFeature to Dagger by handing a resolved ExperimentManager and
 * FeatureFlagManager to the module's providesSerpEtaOnCardsFeature. Nothing is resolved at
 * construction. Each get() looks up both managers, calls the module and rejects a null result with
 * NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.SerpEtaOnCardsFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesSerpEtaOnCardsFeatureFactory implements Factory<SerpEtaOnCardsFeature> {
  /**
   * The module instance used by every get(); this class itself holds no feature state.
   */
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesSerpEtaOnCardsFeatureFactory(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public SerpEtaOnCardsFeature get() {
    // Both managers are fetched on each call in argument order and passed through unchanged.
    return providesSerpEtaOnCardsFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesSerpEtaOnCardsFeatureFactory create(ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesSerpEtaOnCardsFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Bypasses the providers for already-resolved inputs. A null from the module becomes a
   * NullPointerException with this message.
   */
  public static SerpEtaOnCardsFeature providesSerpEtaOnCardsFeature(ExperimentsApiModule instance, ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNull(instance.providesSerpEtaOnCardsFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
