/*
 * Describes the location-selection feature for the Feature interface. An injector can build it
 * through its @Inject constructor, and the class is open for subclassing.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

import javax.inject.Inject

open class LocationSelectionFeature @Inject constructor(
        override val experimentManager: ExperimentManager,
        override val featureFlagManager: FeatureFlagManager
): Feature {

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag = Flag.LOCATION_SELECTION_FEATURE

    /**
     * Enablement comes from the feature flag alone, and this override does not consult
     * experimentManager or the key.
     */
    override fun isFeatureEnabled(): Boolean {
        return featureFlagManager.isFlagEnabled(featureFlag)
    }

    companion object {
        const val KEY = "feature_location_selection"
    }
}
