/*
 * Provides an AllergyDialogPhoneNumberFeature from the experiments module, feeding it an
 * ExperimentManager and a FeatureFlagManager that are looked up through providers only at get()
 * time. The static helper calls the module method and throws a NullPointerException on a null
 * return. A caller of get() therefore receives either a non-null feature or an exception.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesAllergyDialogPhoneNumberFeatureFactory implements Factory<AllergyDialogPhoneNumberFeature> {
    private final ExperimentsApiModule module;

    /**
     * Kept as a provider, so the manager is fetched on each get() instead of being captured once
     * at construction.
     */
    private final Provider<ExperimentManager> experimentManagerProvider;

    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    public ExperimentsApiModule_ProvidesAllergyDialogPhoneNumberFeatureFactory(ExperimentsApiModule module,
                                                                               Provider<ExperimentManager> experimentManagerProvider,
                                                                               Provider<FeatureFlagManager> featureFlagManagerProvider) {
        this.module = module;
        this.experimentManagerProvider = experimentManagerProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    /**
     * Creates a new factory on each call. Separate factories built over the same module and
     * providers all produce features through the same module method.
     */
    public static ExperimentsApiModule_ProvidesAllergyDialogPhoneNumberFeatureFactory create(ExperimentsApiModule module,
                                                                                             Provider<ExperimentManager> experimentManagerProvider,
                                                                                             Provider<FeatureFlagManager> featureFlagManagerProvider) {
        return new ExperimentsApiModule_ProvidesAllergyDialogPhoneNumberFeatureFactory(module, experimentManagerProvider,
                featureFlagManagerProvider);
    }

    public static AllergyDialogPhoneNumberFeature providesAllergyDialogPhoneNumberFeature(ExperimentsApiModule instance,
                                                                                          ExperimentManager experimentManager,
                                                                                          FeatureFlagManager featureFlagManager) {
        return Preconditions.checkNotNull(instance.providesAllergyDialogPhoneNumberFeature(experimentManager, featureFlagManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AllergyDialogPhoneNumberFeature get() {
        // The managers are passed in the order experiment, then feature flags, matching the module
        // method's parameters.
        return providesAllergyDialogPhoneNumberFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
    }
}
