/*
 * Pairs the key feature_pubnub_order_status with Flag.PUBNUB_ORDER_STATUS for the Feature
 * contract, keeping both injected managers as passed in.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class PubNubOrderStatusFeature (
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * Literal returned on every read; no companion constant exposes it.
     */
    override val optimizelyFeatureKey: String
        get() = "feature_pubnub_order_status"

    override val featureFlag: Flag
        get() = Flag.PUBNUB_ORDER_STATUS

}
