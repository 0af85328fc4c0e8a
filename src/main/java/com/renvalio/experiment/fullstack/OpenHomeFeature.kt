/*
 * Turns three boolean feature variables, read with featureVariableDelegate, into a single Variant;
 * every non-default result also needs isFeatureEnabled() to be true.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class OpenHomeFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = "feature_open_home"
    override val featureFlag: Flag = Flag.HOME_OPEN

    private val floatingCta: Boolean by featureVariableDelegate<Boolean>("is_floating_button")

    private val staticCta: Boolean by featureVariableDelegate<Boolean>("is_static_button")

    private val noCta: Boolean by featureVariableDelegate<Boolean>("is_no_button")

    val variant: Variant
        get() = when {
            isFeatureEnabled() && floatingCta -> Variant.FLOATING_CTA
            isFeatureEnabled() && staticCta -> Variant.STATIC_CTA
            isFeatureEnabled() && noCta -> Variant.NO_CTA
            else -> Variant.DEFAULT
        }

    enum class Variant {
        DEFAULT,
        FLOATING_CTA,
        STATIC_CTA,
        NO_CTA,
    }
}
