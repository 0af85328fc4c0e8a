/*
 * Gates global orders on Flag.GLOBAL_ORDERS and a per-country remote key, and forces the result on
 * for the UK.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import java.util.Locale

open class GlobalOrdersFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode
) : Feature {

    /**
     * KEY ends in an underscore, so a UK instance gets feature_global_orders_uk.
     */
    override val optimizelyFeatureKey = KEY + countryCode.name.lowercase(Locale.getDefault())

    override val featureFlag: Flag = Flag.GLOBAL_ORDERS

    /**
     * The inherited check runs first for every country. A false result is replaced by true only
     * when countryCode is UK.
     */
    override fun isFeatureEnabled(): Boolean = super.isFeatureEnabled() || CountryCode.UK == countryCode

    companion object {
        const val KEY = "feature_global_orders_"
    }
}
