/*
 * UI event pairing a display basket item with a data-set position.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayBasketItem

data class BasketItemUndoRemoveEvent(val displayBasketItem: DisplayBasketItem, val positionInDataSet: Int) :
  UiEvent()
