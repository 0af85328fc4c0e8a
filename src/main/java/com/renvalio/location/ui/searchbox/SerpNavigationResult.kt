/*
 * Holds an optional address split into parts plus coordinates; text fields default to null and
 * coordinates to 0.0.
 */
package com.renvalio.location.ui.searchbox

data class SerpNavigationResult(
        val postcode: String? = null,
        val city: String? = null,
        val area: String? = null,
        val street: String? = null,
        val building: String? = null,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val inputExtra: String? = null
)
