/*
 * Singleton SnackBarEvents case with no payload, for reaching a group's maximum quantity.
 */
package com.renvalio.menu.ui.event

internal object MaxQuantityGroupReachedEvent : SnackBarEvents()
