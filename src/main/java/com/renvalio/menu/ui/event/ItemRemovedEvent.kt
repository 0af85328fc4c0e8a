/*
 * A UiEvent like ItemAddedEvent, without BasketChanges, isCrossSell or conversationId, plus a
 * productId.
 */
package com.renvalio.menu.ui.event

data class ItemRemovedEvent(
    val basketProductIds: List<String>,
    val productId: String,
    val productName: String,
    val isComplex: Boolean,
    val isDeal: Boolean
) : UiEvent()
