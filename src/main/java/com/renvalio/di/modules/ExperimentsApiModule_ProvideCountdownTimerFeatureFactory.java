/*
 * Provides a CountdownTimerFeature that the experiments module builds from an ExperimentManager
 * and a FeatureFlagManager. Each get() asks the two providers in that order, passes both to
 * provideCountdownTimerFeature and returns the module's object after a null check. The check
 * throws a NullPointerException with a fixed message. Nothing is cached here, so repeated get()
 * calls mean repeated module calls.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.CountdownTimerFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvideCountdownTimerFeatureFactory implements Factory<CountdownTimerFeature> {
    private final ExperimentsApiModule module;

    /**
     * Used only inside get(). Holding the provider instead of the manager puts off resolving the
     * ExperimentManager until a feature is requested.
     */
    private final Provider<ExperimentManager> experimentManagerProvider;

    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    public ExperimentsApiModule_ProvideCountdownTimerFeatureFactory(ExperimentsApiModule module,
                                                                    Provider<ExperimentManager> experimentManagerProvider,
                                                                    Provider<FeatureFlagManager> featureFlagManagerProvider) {
        this.module = module;
        this.experimentManagerProvider = experimentManagerProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    /**
     * Returns a new factory on each call. Factories built this way share the same module and
     * providers but keep no other state.
     */
    public static ExperimentsApiModule_ProvideCountdownTimerFeatureFactory create(ExperimentsApiModule module,
                                                                                  Provider<ExperimentManager> experimentManagerProvider,
                                                                                  Provider<FeatureFlagManager> featureFlagManagerProvider) {
        return new ExperimentsApiModule_ProvideCountdownTimerFeatureFactory(module, experimentManagerProvider, featureFlagManagerProvider);
    }

    public static CountdownTimerFeature provideCountdownTimerFeature(ExperimentsApiModule instance,
                                                                     ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
        return Preconditions.checkNotNull(instance.provideCountdownTimerFeature(experimentManager, featureFlagManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountdownTimerFeature get() {
        // The experiment manager is resolved before the feature flag manager, matching the
        // parameter order of provideCountdownTimerFeature.
        return provideCountdownTimerFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
    }
}
