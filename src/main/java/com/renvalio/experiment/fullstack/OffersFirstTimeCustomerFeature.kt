/*
 * Describes the first-time customer offers feature as a Feature, pairing a fixed Optimizely key
 * with its flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class OffersFirstTimeCustomerFeature(override val experimentManager: ExperimentManager,
                                     override val featureFlagManager: FeatureFlagManager) : Feature {
    override val optimizelyFeatureKey = OffersFirstTimeCustomerFeature.KEY
    override val featureFlag = Flag.OFFERS_FIRST_TIME_CUSTOMER

    companion object {
        /**
         * The companion constant lets other code read the key without an instance, and the
         * instance property returns this same value.
         */
        const val KEY = "feature_offers_first_time_customer"
    }
}
