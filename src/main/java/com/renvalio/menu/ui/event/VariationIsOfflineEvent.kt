/*
 * A snack bar event with no data; one shared instance serves every use.
 */
package com.renvalio.menu.ui.event

object VariationIsOfflineEvent : SnackBarEvents()
