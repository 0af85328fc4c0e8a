/*
 * Binds the allergy dialog URL feature to the key "allergy_dialog_url" and Flag.ALLERGY_DIALOG_URL
 * through the Feature contract, taking both managers from its constructor.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

open class AllergyDialogUrlFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.ALLERGY_DIALOG_URL

    companion object {
        const val KEY = "allergy_dialog_url"
    }
}
