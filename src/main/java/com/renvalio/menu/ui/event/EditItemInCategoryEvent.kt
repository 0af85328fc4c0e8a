/*
 * Event carrying a display item to edit, plus its two offer flags.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayItem

data class EditItemInCategoryEvent(
    val item: DisplayItem,
    val hasBogofOffer: Boolean,
    val hasBogohpOffer: Boolean
) : UiEvent()
