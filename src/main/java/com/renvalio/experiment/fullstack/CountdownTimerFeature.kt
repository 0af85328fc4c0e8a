/*
 * Ties the orders countdown timer to the Feature contract. It passes on its two managers and
 * exposes a fixed key and Flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class CountdownTimerFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * Set once when the object is built and kept in a backing field, unlike a getter.
     */
    override val optimizelyFeatureKey = KEY

    override val featureFlag = Flag.ORDERS_COUNTDOWN_TIMER

    companion object {
        const val KEY = "feature_orders_countdown_timer"
    }
}
