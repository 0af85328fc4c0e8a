/*
 * Decides whether a complex menu item's current selections meet its requirements, and finds a
 * position for the first unmet one. An item qualifies when any variation that is selected or
 * hidden either has no groups or has all its deal or modifier groups satisfied. Positions are
 * counted by adding up variations, groups and modifiers in order, with separate counting for deal
 * and non-deal items. Both position searches return 1 when no variation qualifies or nothing more
 * specific is found.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayComplexItemDealVariation
import com.renvalio.menu.model.DisplayComplexItemModifierGroup
import com.renvalio.menu.model.DisplayComplexItemVariation
import com.renvalio.menu.model.isAnyVariationQualified
import com.renvalio.menu.model.isSelectedOrHidden
import javax.inject.Inject

class DisplayItemQualifiedResolver @Inject constructor() {

    fun findFirstErrorPosition(item: DisplayComplexItem): Int {
        return if (item.isDeal) {
            findFirstDealErrorPosition(item)
        } else {
            findFirstModifierErrorPosition(item)
        }
    }

    fun isNotQualified(item: DisplayComplexItem) = !isQualified(item)

    fun isQualified(item: DisplayComplexItem): Boolean {
        return item.variations.any { selectableVariation ->
            selectableVariation.isSelectedOrHidden() && isVariationEmptyOrSatisfied(selectableVariation)
        }
    }

    private fun isVariationEmptyOrSatisfied(selectableVariation: DisplayComplexItemVariation) =
        hasNoOptions(selectableVariation) || isVariationSatisfied(selectableVariation)

    /**
     * When a variation has deal groups, only those are checked, and its own modifier groups are
     * ignored.
     */
    private fun isVariationSatisfied(selectableVariation: DisplayComplexItemVariation) =
        if (selectableVariation.dealGroups.isEmpty()) {
            areModifierGroupsSatisfied(selectableVariation.modifierGroups)
        } else {
            areDealGroupsSatisfied(selectableVariation)
        }

    /**
     * Single-choice groups (numberOfChoices 0 or 1) need a chosen variation whose modifiers are
     * satisfied. Multi-choice groups need quantities that sum exactly to numberOfChoices: for 3
     * choices, 2+1 passes but 2+2 fails. Their modifiers are not checked.
     */
    private fun areDealGroupsSatisfied(selectableVariation: DisplayComplexItemVariation) =
        selectableVariation.dealGroups.all { dealGroup ->
            if (dealGroup.numberOfChoices <= 1) {
                dealGroup.variations.any { dealVariation ->
                    dealVariation.quantity > 0 && areModifierGroupsSatisfied(dealVariation.modifierGroups)
                }
            } else {
                dealGroup.variations.sumOf { dealVariation ->
                    dealVariation.quantity
                }.let {
                    it == dealGroup.numberOfChoices
                }
            }
        }

    /**
     * Optional groups (minChoices 0) are skipped. A group with minChoices 2 passes with two
     * modifiers of quantity 1 each.
     */
    private fun areModifierGroupsSatisfied(modifierGroups: List<DisplayComplexItemModifierGroup>) =
        modifierGroups.filterNot { it.minChoices == 0 }.all { modifierGroup ->
            modifierGroup.modifiers.sumOf { it.quantity } >= modifierGroup.minChoices
        }

    private fun hasNoOptions(selectableVariation: DisplayComplexItemVariation) =
        selectableVariation.modifierGroups.isEmpty() && selectableVariation.dealGroups.isEmpty()

    private fun findFirstModifierErrorPosition(selectableItem: DisplayComplexItem): Int {
        if (!selectableItem.isAnyVariationQualified()) return 1

        // The base position is 1 for a single variation, otherwise variations plus one: 3
        // variations start at 4.
        var firstErrorIndex = if (selectableItem.variations.size == 1) {
            1
        } else {
            selectableItem.variations.size + 1
        }

        // first throws NoSuchElementException if no variation is selected or hidden.
        val selectedVariation = selectableItem.variations.first(DisplayComplexItemVariation::isSelectedOrHidden)

        val requiredModifierGroups = selectedVariation.modifierGroups.filter { it.minChoices > 0 }

        val requiredModifierGroupIndex = requiredModifierGroups.indexOfFirst(DisplayComplexItemModifierGroup::hasError)

        // If the first required group has the error, the base position is returned unchanged. A
        // result of -1 (no required group has an error) returns 0.
        if (requiredModifierGroupIndex != 0) {
            // 0 means that no required modifier group has an error
            firstErrorIndex = if (requiredModifierGroupIndex == -1) {
                0
            } else {
                // With base 4 and required groups of 3 and 2 modifiers before an erroring group at
                // index 2, the position is 4 + 5 + 2 = 11.
                val modifierGroupsBeforeIndex = requiredModifierGroups.subList(0, requiredModifierGroupIndex)
                firstErrorIndex + modifierGroupsBeforeIndex.sumOf { it.modifiers.size } + requiredModifierGroupIndex
            }
        }

        return firstErrorIndex
    }

    private fun findFirstDealErrorPosition(selectableItem: DisplayComplexItem): Int {
        if (!selectableItem.isAnyVariationQualified()) return 1

        val selectedVariation = selectableItem.variations.first(DisplayComplexItemVariation::isSelectedOrHidden)

        // Unlike the modifier path, a single-variation deal item starts counting at 0.
        var firstErrorIndex = 0
        if (selectableItem.variations.size > 1) {
            firstErrorIndex += selectableItem.variations.size + 1
        }

        selectedVariation.dealGroups.forEach { dealGroup ->
            firstErrorIndex += 1

            if (dealGroup.hasError) return firstErrorIndex
            // A group's variations add positions only when there is more than one of them.
            if (dealGroup.variations.size > 1) {
                firstErrorIndex += dealGroup.variations.size
            }

            // A group with no variation of positive quantity ends the search at position 1.
            val selectedDealVariation = dealGroup.variations.firstOrNull { it.quantity > 0 }
                ?: return 1

            val result = scanDealVariationModifiers(firstErrorIndex, selectedDealVariation)

            firstErrorIndex = result.first

            val errorFound = result.second
            if (errorFound) return firstErrorIndex
        }

        // Returns 1 when no deal group or deal modifier group has an error.
        return 1
    }

    // Advances the position past the deal variation's modifier groups, stopping at the first group with an error
    private fun scanDealVariationModifiers(
        startIndex: Int,
        selectedDealVariation: DisplayComplexItemDealVariation
    ): Pair<Int, Boolean> {
        var index = startIndex
        selectedDealVariation.modifierGroups.forEach { modifierGroup ->
            if (selectedDealVariation.isDisplayable) index += 1
            if (modifierGroup.hasError) {
                return index to true
            }
            index += modifierGroup.modifiers.size
        }

        return index to false
    }
}
