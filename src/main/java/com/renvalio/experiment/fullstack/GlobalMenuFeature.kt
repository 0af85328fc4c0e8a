/*
 * Gates the global menu and its dish images on two variables of a per-country remote feature. Each
 * variable counts only when the whole feature is enabled, and featureFlag ties the feature to
 * Flag.GLOBAL_MENU.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import java.util.Locale

class GlobalMenuFeature(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode
) : Feature {

    /**
     * KEY already ends in an underscore, so no separator is added: UK gives
     * feature_global_menu_uk.
     */
    override val optimizelyFeatureKey = KEY + countryCode.name.lowercase(Locale.getDefault())

    override val featureFlag: Flag = Flag.GLOBAL_MENU

    /**
     * Private, so outside code sees this value only through isGlobalMenuEnabled.
     */
    private val _isGlobalMenuEnabled: Boolean by featureVariableDelegate<Boolean>(GLOBAL_MENU_ENABLED)
    private val _isGlobalMenuDishImageEnabled: Boolean by featureVariableDelegate<Boolean>(GLOBAL_MENU_DISH_IMAGE_ENABLED)

    /**
     * The && short-circuits, so the delegated variable is read only when isFeatureEnabled() is
     * true; a disabled feature returns false whatever the variable holds.
     */
    fun isGlobalMenuEnabled(): Boolean = isFeatureEnabled() && _isGlobalMenuEnabled
    fun isGlobalMenuDishImageEnabled(): Boolean = isFeatureEnabled() && _isGlobalMenuDishImageEnabled

    companion object {
        const val KEY = "feature_global_menu_"
        const val GLOBAL_MENU_ENABLED = "app_global_menu_enabled"
        const val GLOBAL_MENU_DISH_IMAGE_ENABLED = "app_global_menu_dish_image_enabled"
    }
}
