/*
 * A UiEvent pairing BasketChanges with basket product ids, a product name and three flags;
 * conversationId is optional but non-null, unlike the nullable one in
 * GoToSimpleItemSelectorScreenEvent.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.BasketChanges

data class ItemAddedEvent(
    val basketChanges: BasketChanges,
    val basketProductIds: List<String>,
    val productName: String,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val isCrossSell: Boolean,
    val conversationId: String = ""
) : UiEvent()
