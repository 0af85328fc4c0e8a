/*
 * Binds the hero-image experiment key to Flag.HOME_WITHOUT_HERO_IMAGE for the Feature interface.
 * The @Inject constructor lets a javax.inject-based injector build it, and because the class is
 * open, subclasses can override its members.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

import javax.inject.Inject

open class HomeWithoutHeroImageFeature @Inject constructor(
        override val experimentManager: ExperimentManager,
        override val featureFlagManager: FeatureFlagManager
): Feature {

    override val optimizelyFeatureKey = KEY
    override val featureFlag = Flag.HOME_WITHOUT_HERO_IMAGE

    companion object {
        const val KEY = "feature_home_without_hero_image"
    }
}
