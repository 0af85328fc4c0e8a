/*
 * Builds a per-country feature key and reads a string "position" variable from it; the companion
 * constants list the position values the code names.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import java.util.Locale

class OrderDetailsHelpFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    countryCode: CountryCode
) : Feature {

    /**
     * Locale.ROOT keeps the lowercasing the same on every device locale, so a country name "DE"
     * gives "feature_order_details_help_de".
     */
    override val optimizelyFeatureKey: String =
        "feature_order_details_help_${countryCode.name.toLowerCase(Locale.ROOT)}"
    override val featureFlag = Flag.ORDERS_HELP_LINKS

    val position: String by featureVariableDelegate<String>("position")

    companion object {
        const val POSTITION_TOP = "top"
        const val POSTITION_LOZENGE = "lozenge"
        const val POSTITION_BOTTOM = "bottom"
    }
}
