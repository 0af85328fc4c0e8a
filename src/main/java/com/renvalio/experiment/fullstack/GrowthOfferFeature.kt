/*
 * Picks the growth offers remote key by country, while the local flag is always
 * Flag.GROWTH_OFFERS.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import java.util.Locale

class GrowthOfferFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode
) : Feature {

    /**
     * UK keeps a fixed v2 key with no country suffix. Any other country gets its lowercased name
     * appended, so a country named X maps to feature_growth_vouchers_x.
     */
    override val optimizelyFeatureKey = if (CountryCode.UK == countryCode) {
        "feature_growth_vouchers_v2"
    } else {
        "feature_growth_vouchers_${countryCode.name.lowercase(Locale.getDefault())}"
    }

    override val featureFlag: Flag = Flag.GROWTH_OFFERS
}
