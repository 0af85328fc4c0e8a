/*
 * Links one flag to a key built from the country it receives; countryCode stays public.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

/**
 * The order tracking feedback experiment, keyed per country.
 */
class OrderTrackingFeedbackFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode
) : Feature {
    /**
     * The country name is lowercased and appended to the key, so a name "UK" gives
     * "feature_order_tracking_feedback_uk".
     */
    override val optimizelyFeatureKey: String =
        "feature_order_tracking_feedback_${countryCode.name.toLowerCase()}"

    override val featureFlag: Flag = Flag.ORDERS_TRACKING_FEEDBACK
}
