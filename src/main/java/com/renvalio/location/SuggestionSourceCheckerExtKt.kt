@file:JvmName("SuggestionSourceCheckerExtKt")

package com.renvalio.location

import com.renvalio.location.util.SuggestionSourceChecker

/**
 * Picks a single source for the current [SuggestionSourceChecker]:
 * Google Places first, then area search, otherwise post code
 *
 */
internal fun SuggestionSourceChecker.getSource(): SuggestionSourceCheckerExt = when {
    // Checked first, so Google Places wins even if area search is also enabled.
    isGooglePlaces() -> SuggestionSourceCheckerExt.GOOGLE_PLACES
    // Post code is the fallback whenever neither of the other flags is on.
    isAreaSearch() -> SuggestionSourceCheckerExt.AREA_SEARCH
    else -> SuggestionSourceCheckerExt.POST_CODE
}
