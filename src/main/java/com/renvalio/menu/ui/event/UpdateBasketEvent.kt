package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.BasketChanges

/**
 * A BasketActionEvent used to notify the view to update any listener
 * of the basket prod list changes
 */
data class UpdateBasketEvent(
    val basketChanges: BasketChanges,
    val id: String,
    val name: String,
    val isComplex: Boolean,
    val isDeal: Boolean
) : BasketActionEvent()
