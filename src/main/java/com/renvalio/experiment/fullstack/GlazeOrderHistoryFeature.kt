/*
 * Links the order glaze history toggle to Flag.ORDERS_GLAZE_HISTORY and to a remote feature key
 * that changes with the country.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import java.util.Locale

class GlazeOrderHistoryFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode
) : Feature {

    /**
     * The lowercased country name follows the prefix, so UK gives feature_order_glaze_history_uk.
     */
    override val optimizelyFeatureKey = "feature_order_glaze_history_${countryCode.name.lowercase(Locale.getDefault())}"

    override val featureFlag: Flag = Flag.ORDERS_GLAZE_HISTORY
}
