package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayBasketItem

/**
 * A SnackBarEvent used to notify the view to show an UNDO snack bar, allowing to revert
 * a previous delete operation
 */
data class UndoSwipeToRemoveEvent(
    val displayBasketItem: DisplayBasketItem,
    val positionInDataSet: Int
) : SnackBarEvents()
