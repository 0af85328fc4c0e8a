/*
 * Event that picks which basket entry to expand by its basket product id.
 */
package com.renvalio.menu.ui.event

data class ExpandItemInBasketEvent(
    val basketProductId: String
) : UiEvent()
