/*
 * Pairs the key feature_serp_refine_widget with Flag.SERP_REFINE_WIDGET for the Feature contract,
 * keeping both injected managers as passed in.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class SerpRefineWidgetFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * Literal returned on every read; no companion constant exposes it.
     */
    override val optimizelyFeatureKey: String
        get() = "feature_serp_refine_widget"

    override val featureFlag: Flag
        get() = Flag.SERP_REFINE_WIDGET
}
