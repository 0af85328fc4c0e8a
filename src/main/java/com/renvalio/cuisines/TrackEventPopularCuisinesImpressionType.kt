/*
 * Impression states of the popular cuisines widget, each carrying the fixed string reported to
 * analytics as its event value.
 */
package com.renvalio.cuisines

enum class TrackEventPopularCuisinesImpressionType(val analyticsValue: String) {
    NOT_LOADED(analyticsValue = "view_popular_cuisines_static"),
    LOADED_WITH_RESULTS(analyticsValue = "view_popular_cuisines_dynamic"),
    LOADED_WITHOUT_RESULTS(analyticsValue = "view_popular_cuisines_noresults"),
    LOADED_WITH_ERROR(analyticsValue = "error_popular_cuisines")
}
