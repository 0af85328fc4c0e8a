/*
 * Basket list entry made of an optional title and a list of cross-sell domain items, with a count
 * constant of three.
 */
package com.renvalio.menu.model

import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.ui.adapter.BasketAdapterDataType

data class DisplayCrossSell(
    val title: String?,
    val crossSellItems: List<DomainCrossSellItem>
) : BasketAdapterDataType {

    companion object {
        const val NUM_CROSS_SELL_ITEMS_TO_DISPLAY = 3
    }
}
