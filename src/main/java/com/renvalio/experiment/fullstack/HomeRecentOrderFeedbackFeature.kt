/*
 * Ties the recent-order-feedback experiment key to Flag.HOME_RECENT_ORDER_FEEDBACK, with both
 * injected managers exposed as the Feature interface's properties.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class HomeRecentOrderFeedbackFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey = KEY
    override val featureFlag = Flag.HOME_RECENT_ORDER_FEEDBACK

    companion object {
        /**
         * A compile-time constant that can be read as HomeRecentOrderFeedbackFeature.KEY without
         * constructing the class.
         */
        const val KEY = "feature_home_recent_order_feedback_v2"
    }
}
