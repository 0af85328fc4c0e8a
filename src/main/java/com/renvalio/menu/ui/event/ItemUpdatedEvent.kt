/*
 * Pairs a BasketChanges result with the product's id, name and complex or deal flags.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.BasketChanges

internal data class ItemUpdatedEvent(
    val basketChanges: BasketChanges,
    val productId: String,
    val productName: String,
    val isComplex: Boolean,
    val isDeal: Boolean
) : UiEvent()
