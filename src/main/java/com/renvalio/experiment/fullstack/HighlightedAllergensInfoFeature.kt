/*
 * Pairs the highlighted-allergens experiment key with its Flag constant and exposes both injected
 * managers through the Feature interface's overridden properties.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class HighlightedAllergensInfoFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey = KEY
    override val featureFlag = Flag.HIGHLIGHTED_ALLERGEN_INFO

    companion object {
        /**
         * A compile-time constant that can be read as HighlightedAllergensInfoFeature.KEY without
         * an instance.
         */
        const val KEY = "feature_highlighted_allergens_info"
    }
}
