/*
 * Pairs the locate-me experiment key with Flag.LOCATE_ME and exposes both injected managers as the
 * Feature interface's overridden properties.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class LocateMeFeature(
        override val experimentManager: ExperimentManager,
        override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey = KEY
    override val featureFlag = Flag.LOCATE_ME

    companion object {
        /**
         * The companion holds this constant, so no instance is needed to read it.
         */
        const val KEY = "feature_locate_me"
    }
}
