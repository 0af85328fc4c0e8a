/*
 * Singleton SnackBarEvents case with no payload, for reaching an item's maximum quantity.
 */
package com.renvalio.menu.ui.event

internal object MaxQuantityItemReachedEvent : SnackBarEvents()
