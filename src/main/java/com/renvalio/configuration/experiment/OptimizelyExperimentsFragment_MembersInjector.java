/*
 * Fills the optimizelyPreferenceFactory field of an OptimizelyExperimentsFragment that has already
 * been created, since the fragment is not constructed here. injectMembers pulls the factory from
 * the provider and hands it to the static setter. DaggerDebugOptimizelyExperimentComponent calls
 * that setter directly with its own factory.
 */
package com.renvalio.configuration.experiment;

import com.renvalio.configuration.flags.OptimizelyPreferencesFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptimizelyExperimentsFragment_MembersInjector implements MembersInjector<OptimizelyExperimentsFragment> {
  private final Provider<OptimizelyPreferencesFactory> preferenceFactoryProvider;

  public OptimizelyExperimentsFragment_MembersInjector(Provider<OptimizelyPreferencesFactory> preferenceFactoryProvider) {
    this.preferenceFactoryProvider = preferenceFactoryProvider;
  }

  public static MembersInjector<OptimizelyExperimentsFragment> create(Provider<OptimizelyPreferencesFactory> preferenceFactoryProvider) {
    return new OptimizelyExperimentsFragment_MembersInjector(preferenceFactoryProvider);
  }

  @Override
  public void injectMembers(OptimizelyExperimentsFragment instance) {
    injectOptimizelyPreferenceFactory(instance, preferenceFactoryProvider.get());
  }

  public static void injectOptimizelyPreferenceFactory(OptimizelyExperimentsFragment instance,
      OptimizelyPreferencesFactory optimizelyPreferenceFactory) {
    // Writes the field directly, so the field must be visible from this package, and each
    // injection overwrites any earlier value.
    instance.optimizelyPreferenceFactory = optimizelyPreferenceFactory;
  }
}
