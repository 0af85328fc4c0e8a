/*
 * Pairs the key feature_orders_eta_in_the_past with Flag.ORDERS_ETA_IN_THE_PAST for the Feature
 * contract, holding the two injected managers unchanged.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class OrdersEtaInThePastFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.ORDERS_ETA_IN_THE_PAST

    /**
     * Compile-time constant, readable as OrdersEtaInThePastFeature.KEY without an instance; the
     * getter above returns it.
     */
    companion object {
        const val KEY = "feature_orders_eta_in_the_past"
    }
}
