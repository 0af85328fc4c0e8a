/*
 * Binds one flag to a fixed key, which the companion also exposes as a constant so other code can
 * use it without an instance.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class OrderItAgainSeeMoreFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.ORDER_IT_AGAIN_SEE_MORE

    companion object {
        const val KEY = "feature_order_it_again_see_more"
    }
}
