/*
 * Describes a search to open: cuisines, sort order and filters, each nullable with no default.
 */
package com.renvalio.home.data

data class DisplayViewSearchTarget(
    val cuisines: List<String>?,
    val sortOrder: String?,
    val filters: List<String>?,
)
