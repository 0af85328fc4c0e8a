/*
 * Singleton SnackBarEvents case with no payload, for a menu item that was not found.
 */
package com.renvalio.menu.ui.event

internal object MenuItemNotFoundEvent : SnackBarEvents()
