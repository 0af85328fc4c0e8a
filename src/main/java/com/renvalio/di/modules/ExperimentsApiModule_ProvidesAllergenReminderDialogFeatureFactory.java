/*
 * Supplies an AllergyReminderDialogFeature by calling the experiments module's
 * providesAllergenReminderDialogFeature with an ExperimentManager and a FeatureFlagManager, each
 * fetched from its provider when get() runs. The returned feature is checked for null, and a null
 * causes a NullPointerException whose message refers to non-nullable provider methods.
 * Construction and create() only store references, so no manager is requested just because this
 * factory exists.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvidesAllergenReminderDialogFeatureFactory implements Factory<AllergyReminderDialogFeature> {
    private final ExperimentsApiModule module;

    /**
     * In get(), this provider is asked before the feature flag one, so any effects of resolving
     * the ExperimentManager come first.
     */
    private final Provider<ExperimentManager> experimentManagerProvider;

    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    public ExperimentsApiModule_ProvidesAllergenReminderDialogFeatureFactory(ExperimentsApiModule module,
                                                                             Provider<ExperimentManager> experimentManagerProvider,
                                                                             Provider<FeatureFlagManager> featureFlagManagerProvider) {
        this.module = module;
        this.experimentManagerProvider = experimentManagerProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    public static ExperimentsApiModule_ProvidesAllergenReminderDialogFeatureFactory create(ExperimentsApiModule module,
                                                                                           Provider<ExperimentManager> experimentManagerProvider,
                                                                                           Provider<FeatureFlagManager> featureFlagManagerProvider) {
        return new ExperimentsApiModule_ProvidesAllergenReminderDialogFeatureFactory(module, experimentManagerProvider,
                featureFlagManagerProvider);
    }

    /**
     * Returns the module's object itself, because Preconditions.checkNotNull hands back its
     * argument when it is not null.
     */
    public static AllergyReminderDialogFeature providesAllergenReminderDialogFeature(ExperimentsApiModule instance,
                                                                                     ExperimentManager experimentManager,
                                                                                     FeatureFlagManager featureFlagManager) {
        return Preconditions.checkNotNull(instance.providesAllergenReminderDialogFeature(experimentManager, featureFlagManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AllergyReminderDialogFeature get() {
        // Each call reaches the module again, so repeated requests receive whatever the module
        // returns each time, not a stored instance.
        return providesAllergenReminderDialogFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
    }
}
