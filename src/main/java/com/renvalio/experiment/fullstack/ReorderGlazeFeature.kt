/*
 * Pairs the key feature_reorder_glaze with Flag.REORDER_GLAZE for the Feature contract, holding
 * the two injected managers unchanged.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class ReorderGlazeFeature(override val experimentManager: ExperimentManager,
                          override val featureFlagManager: FeatureFlagManager) : Feature {

    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.REORDER_GLAZE

    /**
     * Compile-time constant readable as ReorderGlazeFeature.KEY; the getter above returns this
     * same value.
     */
    companion object {
        const val KEY = "feature_reorder_glaze"
    }
}
