/*
 * Answers whether a flag is on for the configured country by asking JsonFlagStore. Only TRUE
 * counts as enabled, so FALSE and DISABLED both read as off.
 */
package com.renvalio.configuration.flags.feature

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.FlagValue

open class FeatureFlagManager(private val countryCode: CountryCode,
                              private val jsonFLagStore: JsonFlagStore) {
    open fun isFlagEnabled(flag: Flag): Boolean =
            jsonFLagStore.getValue(
                    countryCode = countryCode.toString(),
                    featureName = flag.key) == FlagValue.TRUE
}
