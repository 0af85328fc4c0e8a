/*
 * Turns a feature switch and one boolean variable into a three-way choice for the cuisine
 * carousel's see-more action. The variant getter checks isFeatureEnabled and go_to_filters on
 * every read. It returns DEFAULT whenever the feature is off.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class CuisineCarouselSeeMoreFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    /**
     * Declared before goToFilter so the name is already set when that delegate is created.
     */
    private val goToFilterKey = "go_to_filters"

    override val optimizelyFeatureKey = KEY

    override val featureFlag = Flag.RECOMMENDED_CUISINE_SEE_ALL

    private val goToFilter: Boolean by featureVariableDelegate(goToFilterKey)

    val variant: Variant
        get() = when {
            isFeatureEnabled() && goToFilter -> Variant.GOTO_CUISINE_FILTER
            isFeatureEnabled() && !goToFilter -> Variant.GOTO_SERP
            else -> Variant.DEFAULT
        }

    enum class Variant {
        DEFAULT,
        GOTO_SERP,
        GOTO_CUISINE_FILTER
    }

    companion object {
        const val KEY = "feature_cuisine_see_more"
    }
}
