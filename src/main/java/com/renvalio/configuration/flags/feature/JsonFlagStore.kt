/*
 * Resolves a feature's value for a country from parsed FlagValues. When the country has no value
 * for that feature, it falls back to the entry keyed "default".
 */
package com.renvalio.configuration.flags.feature

import com.renvalio.configuration.flags.FlagValue
import com.renvalio.configuration.flags.FlagValue.DISABLED
import com.renvalio.configuration.flags.FlagValue.FALSE
import com.renvalio.configuration.flags.FlagValue.TRUE
import com.renvalio.configuration.flags.FlagValues

class JsonFlagStore(flagValues: FlagValues?) {

    private val flagValues: FlagValues

    init {
        if (flagValues == null) {
            throw IllegalArgumentException("Unable to read features configuration, null FlagValues")
        }

        this.flagValues = flagValues
    }

    companion object {

        private var defaultCountryCode = "default"

    }

    private fun resolveFlag(countryCode: String?, featureName: String?): FlagValue {
        // Only the default entry starts at FALSE, so a fallback never yields DISABLED.
        var flag: FlagValue = if (defaultCountryCode == countryCode) FALSE else DISABLED

        val featureFlags = if (flagValues.countryFeatureFlags != null) flagValues.countryFeatureFlags[countryCode] else null
        val featureEnabled = if (featureFlags != null) featureFlags!![featureName] else null

        if (featureEnabled != null) {
            flag = if (featureEnabled!!) TRUE else FALSE
        }

        return flag
    }

    /**
     * Example: for GB and feature x, if GB has no x, the first lookup gives DISABLED and the
     * result is default's x, or FALSE if default lacks x too. If GB has x=true, the result is
     * TRUE.
     */
    fun getValue(countryCode: String, featureName: String): FlagValue {
        val flag = resolveFlag(countryCode, featureName)

        // A flag missing for the country is looked up in the default entry
        return if (flag == DISABLED) resolveFlag(defaultCountryCode, featureName) else flag
    }
}
