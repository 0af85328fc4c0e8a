/*
 * Ties the Lorrovia feature to the Feature contract by pairing the key feature_lorrovia with
 * Flag.LORROVIA and holding the two injected managers as passed in.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

/**
 * Feature flag for enabling/disabling Lorrovia
 */
class LorroviaFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * Each read returns the same literal, so the key is fixed for every instance.
     */
    override val optimizelyFeatureKey: String
        get() = "feature_lorrovia"

    override val featureFlag: Flag
        get() = Flag.LORROVIA
}
