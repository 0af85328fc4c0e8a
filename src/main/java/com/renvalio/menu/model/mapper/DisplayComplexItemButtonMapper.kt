/*
 * Computes the add-to-basket button state for a complex item: the selected variation's price times
 * the item quantity, qualification from the resolver, and whether it edits existing basket
 * products. A variation with no deal groups adds its paid modifiers to its base price; otherwise
 * it adds each deal group's price instead.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayComplexItemButton
import com.renvalio.menu.model.DisplayComplexItemDealGroup
import com.renvalio.menu.model.DisplayComplexItemDealVariation
import com.renvalio.menu.model.DisplayComplexItemModifierGroup
import com.renvalio.menu.model.DisplayComplexItemVariation
import com.renvalio.menu.model.isSelectedOrHidden
import javax.inject.Inject

class DisplayComplexItemButtonMapper @Inject constructor(
    private val displayItemQualifiedResolver: DisplayItemQualifiedResolver,
) {

    /**
     * Uses the first selected or hidden variation, and 0.0 when there is none. For example, base
     * 8.0 plus one 1.5 modifier at item quantity 2 gives 19.0.
     */
    private fun selectedVariationPrice(item: DisplayComplexItem): Double =
        item.variations.find { it.isSelectedOrHidden() }?.let { selectedVariation ->
            selectedVariation.run {
                if (dealGroups.isEmpty()) {
                    variationPriceWithModifiers(this)
                } else {
                    variationPriceWithDeals(selectedVariation)
                }
            } * item.quantity
        } ?: 0.0

    private fun variationPriceWithModifiers(variation: DisplayComplexItemVariation): Double =
        variation.basePrice + modifierGroupsPrice(variation.modifierGroups)

    /**
     * A modifier with quantity zero or below adds nothing, so a negative count cannot lower the
     * price.
     */
    private fun modifierGroupsPrice(modifierGroups: List<DisplayComplexItemModifierGroup>): Double =
        modifierGroups.sumByDouble { group ->
            group.modifiers.sumByDouble { modifier ->
                if (modifier.quantity <= 0) 0.0 else modifier.additionalPrice * modifier.quantity
            }
        }

    private fun variationPriceWithDeals(variation: DisplayComplexItemVariation): Double =
        variation.basePrice + dealGroupsPrice(variation.dealGroups)

    private fun dealGroupsPrice(dealGroups: List<DisplayComplexItemDealGroup>): Double =
        dealGroups.sumByDouble { dealGroup -> dealGroupPrice(dealGroup) }

    /**
     * A group allowing several choices charges each variation's addition price times its quantity
     * and ignores their modifiers; a single-choice group charges the first chosen variation plus
     * its modifiers.
     */
    private fun dealGroupPrice(dealGroup: DisplayComplexItemDealGroup): Double =
        if (dealGroup.numberOfChoices > 1) {
            dealGroup.variations.sumByDouble { variation ->
                variation.quantity * variation.additionPrice
            }
        } else {
            dealGroup.variations.find { it.quantity > 0 }?.let { variation ->
                dealVariationPrice(variation)
            } ?: 0.0
        }

    private fun dealVariationPrice(variation: DisplayComplexItemDealVariation): Double =
        variation.additionPrice + modifierGroupsPrice(variation.modifierGroups)

    fun map(item: DisplayComplexItem, isEdited: Boolean): DisplayComplexItemButton =
        DisplayComplexItemButton(
            totalPrice = selectedVariationPrice(item),
            isQualified = displayItemQualifiedResolver.isQualified(item),
            isInEditMode = item.basketProductIds.isNotEmpty(),
            isEdited = isEdited,
        )
}
