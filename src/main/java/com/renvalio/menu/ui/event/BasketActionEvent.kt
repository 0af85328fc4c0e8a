/*
 * Sealed root for basket actions, so a when expression over it can be checked for exhaustiveness.
 */
package com.renvalio.menu.ui.event

sealed class BasketActionEvent
