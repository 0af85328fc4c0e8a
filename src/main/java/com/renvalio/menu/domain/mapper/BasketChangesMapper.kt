/*
 * Turns a display item being edited into the single basket change that describes it. The chosen
 * variation becomes a plain product or a deal depending on whether it has deal groups. Modifier
 * groups, modifiers, deal groups and deal products are copied down, and every entry whose quantity
 * is zero or less is dropped. The id reuses the item's stored basket product id while the
 * variation is unchanged, so the change keeps pointing at the existing basket line.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.domain.model.BasketDeal
import com.renvalio.menu.domain.model.BasketDealGroup
import com.renvalio.menu.domain.model.BasketModifier
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayComplexItemDealGroup
import com.renvalio.menu.model.DisplayComplexItemDealVariation
import com.renvalio.menu.model.DisplayComplexItemModifier
import com.renvalio.menu.model.DisplayComplexItemModifierGroup
import com.renvalio.menu.model.DisplayComplexItemVariation
import com.renvalio.menu.model.isSelectedOrHidden
import javax.inject.Inject

class BasketChangesMapper @Inject constructor() {

    fun map(item: DisplayComplexItem): BasketChanges {
        // Only selected or hidden variations are kept. first() then picks the earliest one and
        // throws NoSuchElementException if none qualifies, so callers need at least one such
        // variation.
        return item.variations
            .filter { it.isSelectedOrHidden() }
            .map { variation ->
                val basketProductId = resolveBasketProductId(item, variation.id)

                when {
                    // A variation with no deal groups becomes a Product change. Any deal groups
                    // make it a Deal change, and in that case the variation's own modifier groups
                    // are not carried over.
                    variation.dealGroups.isEmpty() -> {
                        BasketChanges.Product(
                            id = basketProductId,
                            quantity = item.quantity,
                            basketProduct = BasketProduct(
                                id = basketProductId,
                                quantity = item.quantity,
                                modifierGroups = mapModifierGroups(variation.modifierGroups)
                            )
                        )
                    }
                    else -> {
                        BasketChanges.Deal(
                            id = basketProductId,
                            quantity = item.quantity,
                            basketDeal = BasketDeal(
                                id = basketProductId,
                                quantity = item.quantity,
                                dealGroups = mapDealGroups(variation.dealGroups)
                            )
                        )
                    }
                }
            }
            .first()
    }

    private fun resolveBasketProductId(item: DisplayComplexItem, variationId: String): String {
        // Example: basketProductIds ["b1"] with variationHasChanged false gives "b1". An empty
        // list or a changed variation falls back to the variation id. Only the first stored id is
        // ever used.
        return (item.basketProductIds.takeIf { it.isNotEmpty() && !item.variationHasChanged }?.get(0)
            ?: variationId)
    }

    private fun mapModifierGroups(modifierGroups: List<DisplayComplexItemModifierGroup>): List<BasketModifierGroup> {
        // A group with quantity 0 or below is skipped together with all its modifiers, even if
        // some of those modifiers have a positive quantity.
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
        // Only modifiers with a positive quantity reach the basket, and each keeps its own
        // quantity.
        return modifiers
            .filter { it.quantity > 0 }
            .map {
                BasketModifier(
                    id = it.id,
                    quantity = it.quantity
                )
            }
    }

    private fun mapDealGroups(dealGroups: List<DisplayComplexItemDealGroup>): List<BasketDealGroup> {
        // Deal groups with no positive quantity are dropped along with every product inside them.
        return dealGroups
            .filter { it.quantity > 0 }
            .map {
                BasketDealGroup(
                    id = it.id,
                    products = mapDealVariations(it.variations)
                )
            }
    }

    private fun mapDealVariations(variations: List<DisplayComplexItemDealVariation>): List<BasketProduct> {
        // Deal products recurse into mapModifierGroups, so their modifiers follow the same
        // positive-quantity rule as those of plain products.
        return variations
            .filter { it.quantity > 0 }
            .map {
                BasketProduct(
                    id = it.id,
                    quantity = it.quantity,
                    modifierGroups = mapModifierGroups(it.modifierGroups)
                )
            }
    }
}
