/*
 * Pairs the key feature_serp_personalised_top_cuisines with Flag.PERSONALISED_TOP_CUISINES for the
 * Feature contract, keeping both injected managers as given.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class PersonalisedTopCuisinesFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * Inlined literal with no companion constant, so code can read it only through an instance.
     */
    override val optimizelyFeatureKey: String
        get() = "feature_serp_personalised_top_cuisines"

    override val featureFlag: Flag
        get() = Flag.PERSONALISED_TOP_CUISINES
}
