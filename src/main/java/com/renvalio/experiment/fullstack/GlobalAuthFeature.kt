/*
 * Links global auth to Flag.GLOBAL_AUTH and to one remote feature key that is the same for every
 * country.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

open class GlobalAuthFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey = KEY

    override val featureFlag: Flag = Flag.GLOBAL_AUTH

    companion object {
        /**
         * Can be read as GlobalAuthFeature.KEY without creating an instance.
         */
        const val KEY = "feature_global_auth"
    }
}
