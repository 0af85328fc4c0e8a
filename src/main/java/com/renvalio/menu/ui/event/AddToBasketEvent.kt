/*
 * Bundles a basket change, its product ids, name and complex, deal and cross-sell flags into one
 * basket action.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.BasketChanges

data class AddToBasketEvent(
    val basketChanges: BasketChanges,
    val basketProductIds: List<String>,
    val name: String,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val isCrossSell: Boolean
) : BasketActionEvent()
