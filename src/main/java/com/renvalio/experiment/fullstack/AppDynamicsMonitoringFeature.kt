/*
 * Binds Flag.APP_DYNAMICS_MONITORING to the key "feature_app_dynamics_monitoring" through the
 * Feature contract; the class is not open, so it cannot be subclassed, unlike the allergy
 * features.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class AppDynamicsMonitoringFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    companion object {
        const val KEY = "feature_app_dynamics_monitoring"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.APP_DYNAMICS_MONITORING
}
