/*
 * Links delivery-type routing for help chat to Flag.HELP_CHAT_ROUTING_DELIVERY_TYPE and to one
 * fixed remote key.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class HelpChatRoutingDeliveryTypeFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * This class takes no country code, so the au suffix is fixed and never varies.
     */
    override val optimizelyFeatureKey = "feature_help_chat_routing_delivery_type_au"

    override val featureFlag: Flag = Flag.HELP_CHAT_ROUTING_DELIVERY_TYPE
}
