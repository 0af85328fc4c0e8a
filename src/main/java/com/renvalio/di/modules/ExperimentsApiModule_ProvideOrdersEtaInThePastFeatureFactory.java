/*
 * Hands out an OrdersEtaInThePastFeature that the experiments module assembles from an
 * ExperimentManager and a FeatureFlagManager. The two managers come from providers read on each
 * get(), never at construction, and are forwarded unchanged to provideOrdersEtaInThePastFeature. A
 * null module result is not let through: Preconditions throws a NullPointerException stating the
 * non-nullable provider rule.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.OrdersEtaInThePastFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentsApiModule_ProvideOrdersEtaInThePastFeatureFactory implements Factory<OrdersEtaInThePastFeature> {
    private final ExperimentsApiModule module;

    private final Provider<ExperimentManager> experimentManagerProvider;

    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    /**
     * Storing providers instead of values keeps construction free of side effects, because no
     * manager is requested until get().
     */
    public ExperimentsApiModule_ProvideOrdersEtaInThePastFeatureFactory(ExperimentsApiModule module,
                                                                        Provider<ExperimentManager> experimentManagerProvider,
                                                                        Provider<FeatureFlagManager> featureFlagManagerProvider) {
        this.module = module;
        this.experimentManagerProvider = experimentManagerProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    public static ExperimentsApiModule_ProvideOrdersEtaInThePastFeatureFactory create(ExperimentsApiModule module,
                                                                                      Provider<ExperimentManager> experimentManagerProvider,
                                                                                      Provider<FeatureFlagManager> featureFlagManagerProvider) {
        return new ExperimentsApiModule_ProvideOrdersEtaInThePastFeatureFactory(module, experimentManagerProvider,
                featureFlagManagerProvider);
    }

    /**
     * Both manager parameters are passed straight through; this method adds only the null check on
     * the module's return value.
     */
    public static OrdersEtaInThePastFeature provideOrdersEtaInThePastFeature(ExperimentsApiModule instance,
                                                                             ExperimentManager experimentManager,
                                                                             FeatureFlagManager featureFlagManager) {
        return Preconditions.checkNotNull(instance.provideOrdersEtaInThePastFeature(experimentManager, featureFlagManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OrdersEtaInThePastFeature get() {
        // A provider that throws ends the call here, before the module method or the null check
        // runs, and no feature is returned.
        return provideOrdersEtaInThePastFeature(module, experimentManagerProvider.get(), featureFlagManagerProvider.get());
    }
}
