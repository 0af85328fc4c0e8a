/*
 * One basket line prepared for display. Because it is a BasketAdapterDataType, it can share an
 * adapter list with the summary row.
 */
package com.renvalio.menu.model

import com.renvalio.menu.domain.model.BasketDealGroup
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.ui.adapter.BasketAdapterDataType

data class DisplayBasketItem(
    val productId: String,
    val basketProductIds: List<String>,
    val categoryId: String,
    val name: String,
    val details: List<DisplayBasketItemDetail>,
    val detailsExpanded: Boolean,
    val totalPrice: Double,
    val quantity: Int,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val modifierGroups: List<BasketModifierGroup>,
    val dealGroups: List<BasketDealGroup>
) : BasketAdapterDataType
