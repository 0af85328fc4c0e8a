/*
 * Ties the Cheeky Tuesday SERP offers switch to the Feature contract. It passes on the two
 * managers it is built with and returns a fixed key and Flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class CheekyTuesdaySerpOffersFeature constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * Each read returns the KEY constant, so the key can also be read without an instance.
     */
    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.CHEEKY_TUESDAY_SERP_OFFERS


    companion object {
        const val KEY = "feature_cheeky_tuesday_serp_offers"
    }
}
