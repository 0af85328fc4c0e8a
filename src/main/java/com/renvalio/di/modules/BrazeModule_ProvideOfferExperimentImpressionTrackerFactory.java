/*
 * Builds an OfferBrazeSynchronizationTracker from a GrowthOfferFeature, which is resolved on each
 * get(), and from the Appboy provider itself, which is passed through unresolved. The module
 * method therefore decides whether and when an Appboy instance is obtained, while the feature is
 * fetched up front. A null tracker from the module ends in a NullPointerException.
 */
package com.renvalio.di.modules;

import com.appboy.Appboy;
import com.renvalio.di.braze.OfferBrazeSynchronizationTracker;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvideOfferExperimentImpressionTrackerFactory implements Factory<OfferBrazeSynchronizationTracker> {
    private final BrazeModule module;

    /**
     * Held as a Provider and never called in this class, so neither building the factory nor
     * calling get() asks for an Appboy instance.
     */
    private final Provider<Appboy> appboyProvider;

    private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

    public BrazeModule_ProvideOfferExperimentImpressionTrackerFactory(BrazeModule module,
                                                                      Provider<Appboy> appboyProvider,
                                                                      Provider<GrowthOfferFeature> growthOfferFeatureProvider) {
        this.module = module;
        this.appboyProvider = appboyProvider;
        this.growthOfferFeatureProvider = growthOfferFeatureProvider;
    }

    public static BrazeModule_ProvideOfferExperimentImpressionTrackerFactory create(BrazeModule module,
                                                                                    Provider<Appboy> appboyProvider,
                                                                                    Provider<GrowthOfferFeature> growthOfferFeatureProvider) {
        return new BrazeModule_ProvideOfferExperimentImpressionTrackerFactory(module, appboyProvider, growthOfferFeatureProvider);
    }

    /**
     * Takes the Appboy provider instead of an Appboy value, unlike the feature argument. Resolving
     * it here instead would request an Appboy instance on every get().
     */
    public static OfferBrazeSynchronizationTracker provideOfferExperimentImpressionTracker(BrazeModule instance,
                                                                                           Provider<Appboy> appboyProvider,
                                                                                           GrowthOfferFeature growthOfferFeature) {
        return Preconditions.checkNotNull(instance.provideOfferExperimentImpressionTracker(appboyProvider, growthOfferFeature),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OfferBrazeSynchronizationTracker get() {
        // Only growthOfferFeatureProvider is resolved at this point; the Appboy provider goes
        // through as is.
        return provideOfferExperimentImpressionTracker(module, appboyProvider, growthOfferFeatureProvider.get());
    }
}
