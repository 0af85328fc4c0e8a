/*
 * Describes a menu product-image feature that carries two string variables besides its key and
 * Flag.MENU_PRODUCT_IMAGE.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class HungryJacksProductImageFeature(
        override val experimentManager: ExperimentManager,
        override val featureFlagManager: FeatureFlagManager
): Feature {

    /**
     * The key is an inline literal here, with no companion constant.
     */
    override val optimizelyFeatureKey = "feature_hungry_jacks_product_image_au"
    override val featureFlag = Flag.MENU_PRODUCT_IMAGE

    /**
     * Because this is a delegated property, each read goes through the delegate that
     * featureVariableDelegate returns for the variable base_url, not through a stored field.
     */
    val baseUrl: String by featureVariableDelegate<String>("base_url")
    val environment: String by featureVariableDelegate<String>("environment")
}
