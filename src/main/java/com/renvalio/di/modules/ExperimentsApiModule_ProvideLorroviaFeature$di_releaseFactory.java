/*
 * Produces a LorroviaFeature from an ExperimentManager and a FeatureFlagManager, both resolved
 * when get() runs, by calling the experiments module's
 * provideLorroviaFeature$authorization_ui_renvalioRelease. The static helper here is named
 * provideLorroviaFeature$di_release but forwards to that differently named module method. A null
 * return becomes a NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.LorroviaFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The dollar sign is a legal character in Java identifiers, so any code referring to this class or
 * its helper must spell the names exactly, dollar sign included.
 */
public final class ExperimentsApiModule_ProvideLorroviaFeature$di_releaseFactory implements Factory<LorroviaFeature> {
    private final ExperimentsApiModule module;

    private final Provider<ExperimentManager> experimentManagerProvider;

    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    public ExperimentsApiModule_ProvideLorroviaFeature$di_releaseFactory(ExperimentsApiModule module,
                                                                         Provider<ExperimentManager> experimentManagerProvider,
                                                                         Provider<FeatureFlagManager> featureFlagManagerProvider) {
        this.module = module;
        this.experimentManagerProvider = experimentManagerProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    public static ExperimentsApiModule_ProvideLorroviaFeature$di_releaseFactory create(ExperimentsApiModule module,
                                                                                       Provider<ExperimentManager> experimentManagerProvider,
                                                                                       Provider<FeatureFlagManager> featureFlagManagerProvider) {
        return new ExperimentsApiModule_ProvideLorroviaFeature$di_releaseFactory(module, experimentManagerProvider, featureFlagManagerProvider);
    }

    /**
     * The module method it calls has a different suffix from this helper's name, so the two names
     * must be kept in step by hand when either one is renamed.
     */
    public static LorroviaFeature provideLorroviaFeature$di_release(ExperimentsApiModule instance,
                                                                    ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
        return Preconditions.checkNotNull(instance.provideLorroviaFeature$authorization_ui_renvalioRelease(experimentManager, featureFlagManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LorroviaFeature get() {
        // The experiment manager comes first and the feature flag manager second, matching the
        // helper's parameter order.
        return provideLorroviaFeature$di_release(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
    }
}
