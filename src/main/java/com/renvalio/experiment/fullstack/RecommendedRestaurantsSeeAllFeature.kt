/*
 * Pairs the key feature_recommended_restaurants_see_all with Flag.RECOMMENDED_RESTAURANTS_SEE_ALL,
 * giving the see-all view its own key and flag apart from RecommendedRestaurantsFeature.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class RecommendedRestaurantsSeeAllFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager) : Feature {

    override val optimizelyFeatureKey: String
        get() = KEY

    override val featureFlag: Flag
        get() = Flag.RECOMMENDED_RESTAURANTS_SEE_ALL

    /**
     * Shares its prefix with RecommendedRestaurantsFeature.KEY; keep the two strings distinct when
     * editing either.
     */
    companion object {
        const val KEY = "feature_recommended_restaurants_see_all"
    }
}
