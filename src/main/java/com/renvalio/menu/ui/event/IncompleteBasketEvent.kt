/*
 * A BasketActionEvent holding a single Int position, with no range check on it.
 */
package com.renvalio.menu.ui.event

data class IncompleteBasketEvent(val topErrorPositionInDataSet: Int) : BasketActionEvent()
