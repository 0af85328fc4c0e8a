package com.renvalio.location

/**
 * Represents the [SuggestionSourceChecker] return type that has only
 * one of its source flags turned on
 *
 */
enum class SuggestionSourceCheckerExt {
    /**
     * Exactly one of these is chosen per checker; order of precedence lives in getSource.
     */
    GOOGLE_PLACES, AREA_SEARCH, POST_CODE
}
