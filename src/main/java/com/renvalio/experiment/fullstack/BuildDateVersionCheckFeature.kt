/*
 * Reads two day thresholds for build date version checks from the experiment manager, once at
 * construction, using this feature's key and falling back to 180 forced or 90 recommended days.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

private const val KEY = "feature_build_date_version_check"
private const val PARAM_FORCE_UPDATE_DAYS = "force_update_days"
private const val PARAM_RECOMMENDED_UPDATE_DAYS = "recommended_update_days"

private const val DEFAULT_FORCE_UPDATE_DAYS = 180
private const val DEFAULT_RECOMMENDED_UPDATE_DAYS = 90

open class BuildDateVersionCheckFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.BUILD_DATE_VERSION_CHECK_FEATURE

    /**
     * Property initializers run in declaration order, so optimizelyFeatureKey must stay declared
     * above these two lines, because getIntVariableOrDefault reads it; the values are never
     * re-read afterwards.
     */
    val forceUpdateThreshold: Int = getIntVariableOrDefault(PARAM_FORCE_UPDATE_DAYS, DEFAULT_FORCE_UPDATE_DAYS)
    val recommendedUpdateThreshold: Int = getIntVariableOrDefault(PARAM_RECOMMENDED_UPDATE_DAYS, DEFAULT_RECOMMENDED_UPDATE_DAYS)

    // Negative values from the experiment manager fall back to the default
    private fun getIntVariableOrDefault(key: String, default: Int): Int {
        // takeUnless keeps zero and positive values, so a returned 0 stays 0, while -5 becomes the
        // default passed in, such as 90.
        return experimentManager.getFeatureVariableInteger(optimizelyFeatureKey, key)
            .takeUnless { it < 0 }
            ?:default
    }
}
