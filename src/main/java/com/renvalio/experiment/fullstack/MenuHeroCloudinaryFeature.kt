/*
 * Describes a Feature whose Optimizely key depends on the country, while its flag stays fixed.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

open class MenuHeroCloudinaryFeature(override val experimentManager: ExperimentManager,
                                     override val featureFlagManager: FeatureFlagManager,
                                     countryCode: CountryCode) : Feature {
    /**
     * The key ends with the enum constant's name in lowercase, so a constant named GB gives
     * legacy_menu_hero_image_cloudinary_gb.
     */
    override val optimizelyFeatureKey = "legacy_menu_hero_image_cloudinary_${countryCode.name.toLowerCase()}"
    override val featureFlag = Flag.MENU_HERO_IMAGE_CLOUDINARY
}
