/*
 * Describes the lunch offers feature as a Feature with its Optimizely key and flag, and exposes
 * four typed values tied to named feature variables.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class LunchFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode) : Feature {

    override val optimizelyFeatureKey = "feature_lunch_offers"
    override val featureFlag = Flag.LUNCH_EXPERIENCE

    /**
     * Each value comes from featureVariableDelegate called with the quoted variable name, and that
     * delegate must supply the declared String or Int type.
     */
    val startTime: String by featureVariableDelegate("start_time")
    val endTime: String by featureVariableDelegate("end_time")
    val validDays: String by featureVariableDelegate("valid_days")
    val loyaltyCardRefreshInMilliseconds: Int by featureVariableDelegate("loyalty_card_refresh")
}
