/*
 * Provides a CuisineCarouselSeeMoreFeature, although the factory and the module method are named
 * for CuisineSeeMoreFeature. It does this by feeding an ExperimentManager and a FeatureFlagManager
 * to ExperimentsApiModule. The constructor and create() store the module and two providers without
 * resolving them. get() reads both providers and goes through the static
 * providesCuisineSeeMoreFeature, which calls the module and refuses null.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesCuisineSeeMoreFeatureFactory implements Factory<CuisineCarouselSeeMoreFeature> {
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesCuisineSeeMoreFeatureFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CuisineCarouselSeeMoreFeature get() {
    // The experiment manager provider is read before the feature flag provider, and both are read
    // again on every call. The result is not cached here.
    return providesCuisineSeeMoreFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesCuisineSeeMoreFeatureFactory create(
      ExperimentsApiModule module, Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesCuisineSeeMoreFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  public static CuisineCarouselSeeMoreFeature providesCuisineSeeMoreFeature(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    // The module's method is providesCuisineSeeMoreFeature, but its result is typed
    // CuisineCarouselSeeMoreFeature. checkNotNull throws NullPointerException with this message if
    // that result is null.
    return Preconditions.checkNotNull(instance.providesCuisineSeeMoreFeature(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
