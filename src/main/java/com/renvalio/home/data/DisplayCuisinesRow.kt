/*
 * Groups cuisines for display; only the cuisine list is required, and the other fields default to
 * null.
 */
package com.renvalio.home.data

data class DisplayCuisinesRow(
    val cuisineSetId: String? = null,
    val cuisineSetName: String? = null,
    val cuisineSetType: String? = null,
    val cuisines: List<DisplayCuisine>,
    val trackingId: String? = null
)
