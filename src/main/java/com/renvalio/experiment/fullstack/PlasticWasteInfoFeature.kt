/*
 * Pairs the key feature_plastic_waste_info_url_link with Flag.PLASTIC_WASTE_INFO_LINK for the
 * Feature contract, holding the two injected managers unchanged.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class PlasticWasteInfoFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.PLASTIC_WASTE_INFO_LINK

    /**
     * Compile-time constant shared by the getter above and by any code needing the key without an
     * instance.
     */
    companion object {
        const val KEY = "feature_plastic_waste_info_url_link"
    }
}
