/*
 * Binds Flag.BRAZE_CONTENT_CARDS to the key "feature_braze_content_cards" through the Feature
 * contract; the @Inject constructor lets a javax.inject container create it from the two managers.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

class BrazeContentCardsFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_braze_content_cards"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.BRAZE_CONTENT_CARDS
}
