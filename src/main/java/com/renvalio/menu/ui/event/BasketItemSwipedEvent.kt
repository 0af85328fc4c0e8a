/*
 * UI event carrying the data-set position of a swiped basket item.
 */
package com.renvalio.menu.ui.event

data class BasketItemSwipedEvent(val positionInDataSet: Int) :
  UiEvent()
