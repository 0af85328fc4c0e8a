/*
 * Supplies the Feature contract for cross-selling, with a key that depends on the market. The
 * injected CountryCode chooses the key once, when the object is built. The variant string is read
 * through the feature-variable delegate.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import java.util.Locale
import javax.inject.Inject

class CrossSellFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode
) : Feature {

    // UK uses the base key, other markets append their lowercased country code
    override val optimizelyFeatureKey = when (countryCode) {
        // For example, a constant named FR would give feature_cross_sell_fr. Lowercasing uses the
        // default locale, so the suffix can change with locale settings.
        CountryCode.UK -> KEY
        else -> "${KEY}_${countryCode.name.lowercase(Locale.getDefault())}"
    }

    override val featureFlag = Flag.CROSS_SELL

    /**
     * Read through featureVariableDelegate under the variable name cross_sell_variant.
     */
    val variant: String by featureVariableDelegate("cross_sell_variant")


    companion object {
        const val KEY = "feature_cross_sell"
        // Fixed string that callers can compare with variant.
        const val VARIANT_CONTROL = "control"
    }
}
