/*
 * Immutable value pairing a list of display items with a temporary-offline flag.
 */
package com.renvalio.menu.model

data class DisplayItems(
    val isTemporaryOffline: Boolean,
    val items: List<DisplayItem>
)
