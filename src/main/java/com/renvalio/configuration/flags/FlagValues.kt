/*
 * Flag on/off maps per country code string, keyed by flag key.
 */
package com.renvalio.configuration.flags

data class FlagValues(
    val countryFeatureFlags: Map<String, Map<String, Boolean>>?
)
