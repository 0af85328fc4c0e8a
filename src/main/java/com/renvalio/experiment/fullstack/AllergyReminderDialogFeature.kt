/*
 * Binds Flag.ALLERGY_REMINDER_DIALOG to the key "feature_allergy_reminder_dialog" through the
 * Feature contract; unlike the two allergy dialog keys, this key carries the "feature_" prefix.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

open class AllergyReminderDialogFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.ALLERGY_REMINDER_DIALOG

    companion object {
        const val KEY = "feature_allergy_reminder_dialog"
    }
}
