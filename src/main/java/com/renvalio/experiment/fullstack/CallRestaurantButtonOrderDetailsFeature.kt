/*
 * Binds Flag.CALL_RESTAURANT_BUTTON_ORDER_DETAILS to a key chosen per country, so each country's
 * instance looks up its own key under the same flag.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class CallRestaurantButtonOrderDetailsFeature(
        override val experimentManager: ExperimentManager,
        override val featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode
) : Feature {
    /**
     * A countryCode whose name is "UK" gives "feature_call_restaurant_button_order_details_uk";
     * toLowerCase uses the default locale.
     */
    override val optimizelyFeatureKey: String = "feature_call_restaurant_button_order_details_${countryCode.name.toLowerCase()}"
    override val featureFlag: Flag = Flag.CALL_RESTAURANT_BUTTON_ORDER_DETAILS
}
