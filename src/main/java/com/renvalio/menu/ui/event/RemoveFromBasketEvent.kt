/*
 * BasketActionEvent listing the basket product ids to remove, plus the product's id, name and
 * flags.
 */
package com.renvalio.menu.ui.event

internal data class RemoveFromBasketEvent(
    val basketProductIds: List<String>,
    val id: String,
    val name: String,
    val isComplex: Boolean,
    val isDeal: Boolean
) : BasketActionEvent()
