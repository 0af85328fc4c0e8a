/*
 * Ties the personalised-cuisines experiment key to Flag.HOME_PERSONALISED_CUISINES and exposes
 * both constructor managers as the Feature interface's overridden properties.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class HomePersonalisedCuisinesFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey = KEY
    override val featureFlag = Flag.HOME_PERSONALISED_CUISINES

    companion object {
        /**
         * A compile-time constant that callers can reach through the companion without building
         * the feature.
         */
        const val KEY = "feature_home_personalised_cuisines"
    }
}
