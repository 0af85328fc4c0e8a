/*
 * Obtains a PlasticWasteInfoFeature by reading the current ExperimentManager and
 * FeatureFlagManager from their providers and passing them to the experiments module's
 * providePlasticWasteInfoFeature. The feature object is returned as is once it passes the non-null
 * check, which otherwise throws a NullPointerException. Each get() repeats the whole path, since
 * the factory stores only the module and the two providers.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.PlasticWasteInfoFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidePlasticWasteInfoFeatureFactory implements Factory<PlasticWasteInfoFeature> {
    private final ExperimentsApiModule module;

    /**
     * Read only inside get(). A provider that returns null passes null on to the module, because
     * only the module's result is checked here, not its inputs.
     */
    private final Provider<ExperimentManager> experimentManagerProvider;

    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    public ExperimentsApiModule_ProvidePlasticWasteInfoFeatureFactory(ExperimentsApiModule module,
                                                                      Provider<ExperimentManager> experimentManagerProvider,
                                                                      Provider<FeatureFlagManager> featureFlagManagerProvider) {
        this.module = module;
        this.experimentManagerProvider = experimentManagerProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    /**
     * Equivalent to the constructor; the returned factory can serve any number of get() calls.
     */
    public static ExperimentsApiModule_ProvidePlasticWasteInfoFeatureFactory create(ExperimentsApiModule module,
                                                                                    Provider<ExperimentManager> experimentManagerProvider,
                                                                                    Provider<FeatureFlagManager> featureFlagManagerProvider) {
        return new ExperimentsApiModule_ProvidePlasticWasteInfoFeatureFactory(module, experimentManagerProvider,
                featureFlagManagerProvider);
    }

    /**
     * Callable directly with managers already in hand, bypassing the providers entirely.
     */
    public static PlasticWasteInfoFeature providePlasticWasteInfoFeature(ExperimentsApiModule instance,
                                                                         ExperimentManager experimentManager,
                                                                         FeatureFlagManager featureFlagManager) {
        return Preconditions.checkNotNull(instance.providePlasticWasteInfoFeature(experimentManager, featureFlagManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlasticWasteInfoFeature get() {
        return providePlasticWasteInfoFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
    }
}
