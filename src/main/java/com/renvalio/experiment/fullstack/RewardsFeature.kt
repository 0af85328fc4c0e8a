/*
 * Pairs the key feature_lunch_rewards with Flag.REWARDS_EXPERIENCE for the Feature contract and,
 * besides both managers, takes a country code kept as a public property.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class RewardsFeature(override val experimentManager: ExperimentManager,
                     override val featureFlagManager: FeatureFlagManager,
                     val countryCode: CountryCode) : Feature {

    /**
     * Key name differs from the flag name; this literal does not vary with countryCode.
     */
    override val optimizelyFeatureKey: String
        get() = "feature_lunch_rewards"

    override val featureFlag: Flag
        get() = Flag.REWARDS_EXPERIENCE
}
