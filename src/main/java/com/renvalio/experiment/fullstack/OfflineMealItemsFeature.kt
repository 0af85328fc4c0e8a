/*
 * Describes the offline meal items feature as an injectable Feature, pairing a fixed Optimizely
 * key with its flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

import javax.inject.Inject

open class OfflineMealItemsFeature @Inject constructor(
        override val experimentManager: ExperimentManager,
        override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey = OfflineMealItemsFeature.KEY
    override val featureFlag = Flag.OFFLINE_MEAL_ITEMS

    companion object {
        const val KEY = "feature_offline_meal_items"
    }
}
