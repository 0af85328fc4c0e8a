/*
 * Supplies a PersonalisedTopCuisinesFeature to Dagger by resolving an ExperimentManager and a
 * FeatureFlagManager and calling the module's providesPersonalisedTopCuisines with them. The
 * constructor and create merely capture the module and the two providers. The resolution and the
 * module call repeat on every get(), and a null result is refused with a NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.PersonalisedTopCuisinesFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesPersonalisedTopCuisinesFactory implements Factory<PersonalisedTopCuisinesFeature> {
  /**
   * The module that does the construction; this factory adds only dependency lookup and the null
   * check.
   */
  private final ExperimentsApiModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ExperimentsApiModule_ProvidesPersonalisedTopCuisinesFactory(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PersonalisedTopCuisinesFeature get() {
    // Both managers are obtained anew on each call and passed straight through. No instance is
    // remembered here between calls.
    return providesPersonalisedTopCuisines(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ExperimentsApiModule_ProvidesPersonalisedTopCuisinesFactory create(ExperimentsApiModule module,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ExperimentsApiModule_ProvidesPersonalisedTopCuisinesFactory(module, experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Lets callers supply already-resolved managers. checkNotNull throws NullPointerException with
   * the given message if the module yields null.
   */
  public static PersonalisedTopCuisinesFeature providesPersonalisedTopCuisines(ExperimentsApiModule instance,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNull(instance.providesPersonalisedTopCuisines(experimentManager, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
