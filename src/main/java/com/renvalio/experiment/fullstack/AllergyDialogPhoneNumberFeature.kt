/*
 * Binds the allergy dialog phone number feature to the key "allergy_dialog_phone_number" and
 * Flag.ALLERGY_DIALOG_PHONE_NUMBER through the Feature contract, with both managers supplied by
 * whoever constructs it.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

open class AllergyDialogPhoneNumberFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.ALLERGY_DIALOG_PHONE_NUMBER

    companion object {
        const val KEY = "allergy_dialog_phone_number"
    }
}
