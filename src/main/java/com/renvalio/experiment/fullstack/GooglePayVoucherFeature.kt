/*
 * Links the Google Pay voucher toggle to Flag.GOOGLE_PAY_VOUCHER and to one fixed remote feature
 * key with no country part.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

/**
 * Declared open, so subclasses can override its members.
 */
open class GooglePayVoucherFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey = "feature_google_pay_voucher"

    override val featureFlag: Flag = Flag.GOOGLE_PAY_VOUCHER
}
