/*
 * Pairs the key feature_recommended_restaurants with Flag.RECOMMENDED_RESTAURANTS for the Feature
 * contract, holding the two injected managers unchanged.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class RecommendedRestaurantsFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager) : Feature {

    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.RECOMMENDED_RESTAURANTS

    /**
     * Compile-time constant reachable without an instance, so other code can refer to the same key
     * the getter returns.
     */
    companion object {
        const val KEY = "feature_recommended_restaurants"
    }
}
