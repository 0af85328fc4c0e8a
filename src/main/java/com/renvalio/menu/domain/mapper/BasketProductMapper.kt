/*
 * Builds a BasketProduct from a display item, using the first variation that is selected or not
 * displayable. It applies the same id choice and positive-quantity filtering of modifier groups
 * and modifiers as the basket changes mapper, but it has no deal handling.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.BasketModifier
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayComplexItemModifier
import com.renvalio.menu.model.DisplayComplexItemModifierGroup
import com.renvalio.menu.model.DisplayComplexItemVariation
import javax.inject.Inject

class BasketProductMapper @Inject constructor() {

    fun map(item: DisplayComplexItem): BasketProduct {
        return item.variations
            .filter { it.isSelected || !it.isDisplayable }
            .map {
                BasketProduct(
                    id = resolveBasketProductId(item, it.id),
                    quantity = item.quantity,
                    modifierGroups = mapModifierGroups(it.modifierGroups)
                )
            }
            .first()
    }

    private fun resolveBasketProductId(item: DisplayComplexItem, variationId: String): String {
        // A stored basket id is used only when one exists and the variation has not changed.
        // Otherwise the variation's own id is used.
        return (item.basketProductIds.takeIf { it.isNotEmpty() && !item.variationHasChanged }?.get(0)
            ?: variationId)
    }

    private fun mapModifierGroups(modifierGroups: List<DisplayComplexItemModifierGroup>): List<BasketModifierGroup> {
        // A group with quantity 0 or below is dropped with all its modifiers.
        return modifierGroups
            .filter { it.quantity > 0 }
            .map {
                BasketModifierGroup(
                    id = it.id,
                    modifiers = mapModifiers(it.modifiers)
                )
            }
    }

    private fun mapModifiers(modifiers: List<DisplayComplexItemModifier>): List<BasketModifier> {
        return modifiers
            .filter { it.quantity > 0 }
            .map {
                BasketModifier(
                    id = it.id,
                    quantity = it.quantity
                )
            }
    }
}
