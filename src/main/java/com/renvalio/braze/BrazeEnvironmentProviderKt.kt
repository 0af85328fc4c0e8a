/*
 * Maps each country to a function that picks that country's debug or release API key string, which
 * BrazeEnvironmentProvider.apiKey reads.
 */
package com.renvalio.braze

import com.renvalio.configuration.CountryCode

internal val brazeKeysByCountry = mapOf(
    CountryCode.AU to createBrazeKey("BRAZE_API_KEY_AU_DEBUG", "BRAZE_API_KEY_AU_RELEASE"),
    CountryCode.DK to createBrazeKey("BRAZE_API_KEY_DK_DEBUG", "BRAZE_API_KEY_DK_RELEASE"),
    CountryCode.IE to createBrazeKey("BRAZE_API_KEY_IE_DEBUG", "BRAZE_API_KEY_IE_RELEASE"),
    CountryCode.IT to createBrazeKey("BRAZE_API_KEY_IT_DEBUG", "BRAZE_API_KEY_IT_RELEASE"),
    CountryCode.NZ to createBrazeKey("BRAZE_API_KEY_NZ_DEBUG", "BRAZE_API_KEY_NZ_RELEASE"),
    CountryCode.NO to createBrazeKey("BRAZE_API_KEY_NO_DEBUG", "BRAZE_API_KEY_NO_RELEASE"),
    CountryCode.ES to createBrazeKey("BRAZE_API_KEY_ES_DEBUG", "BRAZE_API_KEY_ES_RELEASE"),
    CountryCode.UK to createBrazeKey("BRAZE_API_KEY_UK_DEBUG", "BRAZE_API_KEY_UK_RELEASE"),
)

/**
 * The closure holds both strings so the choice waits until the debug flag is known; for example,
 * the UK entry called with true returns its debug string.
 */
private fun createBrazeKey(debugKey: String, releaseKey: String): (isDebug: Boolean) -> String =
    { isDebug -> if (isDebug) debugKey else releaseKey }
