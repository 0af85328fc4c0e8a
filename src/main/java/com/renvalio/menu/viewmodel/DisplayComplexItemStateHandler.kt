/*
 * Computes the next display state of a configurable menu item when the user taps it, returning a
 * new DisplayComplexItem built with copy instead of changing the one passed in. handleItemSelected
 * routes a selector to the variation, deal-variation or modifier path, and the two decrease entry
 * points reuse the deal and modifier paths with isDecrease set. Those paths walk item variations,
 * then deal or modifier groups, then the entries inside them, recounting quantities and sending
 * analytics events through EventLogger as they go. The selection and decrease calls return a Pair
 * whose second value is null or one of the companion strings, while
 * handleHighlightMandatorySelections only flags groups that are not yet satisfied.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.analytics.EventLogger
import com.renvalio.menu.analytics.itemExtraAdded
import com.renvalio.menu.analytics.itemExtraInDealAdded
import com.renvalio.menu.analytics.itemExtraInDealRemoved
import com.renvalio.menu.analytics.itemExtraRemoved
import com.renvalio.menu.analytics.preferenceInDealSelected
import com.renvalio.menu.analytics.preferenceSelected
import com.renvalio.menu.analytics.variationInDealSelected
import com.renvalio.menu.analytics.variationSelected
import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayComplexItemDealGroup
import com.renvalio.menu.model.DisplayComplexItemDealVariation
import com.renvalio.menu.model.DisplayComplexItemModifier
import com.renvalio.menu.model.DisplayComplexItemModifierGroup
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.menu.model.DisplayComplexItemVariation
import com.renvalio.menu.model.isAnyVariationQualified
import com.renvalio.menu.model.isQualified
import com.renvalio.menu.model.isSelectedOrHidden
import com.renvalio.menu.model.isVariationQualified
import javax.inject.Inject

/**
 * The injected EventLogger is the only field, so all item state arrives as arguments and goes back
 * as return values; events are logged while the new item is being built.
 */
class DisplayComplexItemStateHandler @Inject constructor(private val eventLogger: EventLogger) {

    /**
     * A refused or capped tap returns the item together with one of these strings rather than
     * throwing; at most one string comes back per call.
     */
    companion object {
        const val MAX_QUANTITY_FOR_ITEM_REACHED = "item quantity reached"
        const val MAX_QUANTITY_IN_GROUP_REACHED = "group quantity reached"
        const val VARIATION_IS_OFFLINE = "variation is offline"
    }

    /**
     * Marks exactly the tapped variation as selected and every other one as unselected, so item
     * variations act like radio buttons.
     */
    private fun selectVariation(
        variation: DisplayComplexItemSelector.Variation,
        item: DisplayComplexItem
    ): Pair<DisplayComplexItem, String?> {
        // An offline variation leaves the item exactly as it was, selection and error flags
        // included.
        if (variation.isOffline) {
            return Pair(item, VARIATION_IS_OFFLINE)
        }
        // Re-selecting the variation whose id matches productIdInBasket gives variationHasChanged
        // = false; any other id gives true.
        val isProductChanged = item.productIdInBasket != variation.id
        val updatedVariations = item.variations.map {
            if (it.id == variation.id) {
                eventLogger.logEvent(variationSelected(item.id, variation.id))
                it.copy(isSelected = true)
            } else it.copy(isSelected = false)
        }
        val updatedItem = item.copy(
            variationHasChanged = isProductChanged,
            variations = updatedVariations,
            hasVariationError = false
        )
        return Pair(updatedItem, null)
    }

    /**
     * Same path as tapping a deal variation, but with isDecrease set, so the single-choice guard
     * in applyDealVariation never blocks it.
     */
    fun handleDealVariationDecrease(
        complexItem: DisplayComplexItemSelector.DealVariation,
        item: DisplayComplexItem
    ): Pair<DisplayComplexItem, String?> {
        return applyDealVariation(complexItem, item, true)
    }

    /**
     * Shows errors on groups the user still has to fill, without touching any quantity.
     */
    fun handleHighlightMandatorySelections(item: DisplayComplexItem): DisplayComplexItem {
        val hasMissingSelections = !item.isAnyVariationQualified()
        val updatedItemVariations = item.variations
            .map { variation ->
                val updatedVariationModifierGroup = variation
                    .modifierGroups
                    .map {
                        // Only the selected variation, or one that is not shown and so applies
                        // silently, gets its groups rechecked; other variations keep whatever
                        // hasError they already had.
                        if (variation.isSelectedOrHidden()) {
                            it.copy(hasError = !it.isQualified())
                        } else {
                            it
                        }
                    }
                val updatedVariationDealGroup = variation
                    .dealGroups
                    .map {
                        if (variation.isSelectedOrHidden()) {
                            it.copy(
                                hasError = !it.isVariationQualified(),
                                variations = qualifyDealVariations(it.variations)
                            )
                        } else {
                            it
                        }
                    }
                variation.copy(
                    modifierGroups = updatedVariationModifierGroup,
                    dealGroups = updatedVariationDealGroup
                )
            }

        // hasVariationError reflects the whole item, set when no variation is qualified,
        // separately from the per-group flags above.
        return item.copy(variations = updatedItemVariations, hasVariationError = hasMissingSelections)
    }

    fun handleItemSelected(
        complexItem: DisplayComplexItemSelector,
        item: DisplayComplexItem
    ): Pair<DisplayComplexItem, String?> {
        // Any other selector kind returns the item unchanged with no message.
        return when (complexItem) {
            is DisplayComplexItemSelector.Variation -> selectVariation(complexItem, item)
            is DisplayComplexItemSelector.DealVariation -> applyDealVariation(complexItem, item, false)
            is DisplayComplexItemSelector.Modifier -> applyModifier(complexItem, item, false)
            else -> Pair(item, null)
        }
    }

    fun handleModifierDecrease(
        complexItem: DisplayComplexItemSelector.Modifier,
        item: DisplayComplexItem
    ): Pair<DisplayComplexItem, String?> {
        return applyModifier(complexItem, item, true)
    }

    /**
     * The quantity is copied as given; nothing here clamps it.
     */
    fun handleQuantityChange(quantity: Int, item: DisplayComplexItem): DisplayComplexItem {
        return item.copy(quantity = quantity)
    }

    private fun applyDealVariation(
        variation: DisplayComplexItemSelector.DealVariation,
        item: DisplayComplexItem,
        isDecrease: Boolean
    ): Pair<DisplayComplexItem, String?> {
        if (variation.isOffline) {
            return Pair(item, VARIATION_IS_OFFLINE)
        }
        // The only tap that is skipped is an increase on a deal variation whose maxChoices is 1
        // and whose quantity already equals it. For example, quantity 1 with maxChoices 1 returns
        // the item unchanged and null, while quantity 0 with maxChoices 1 goes through.
        if (isDecrease || variation.quantity != variation.maxChoices || variation.maxChoices != 1) {
            val isProductChanged = item.productIdInBasket != variation.id
            var maxQuantityReached: String? = null
            // Every item variation is passed to updateDealVariation, not only the selected one, so
            // the selection event can be logged once for each variation holding the matching deal
            // group.
            val updatedVariations = item.variations.map {
                val (updatedVariation, reached) = updateDealVariation(item.id, variation, it, isDecrease)
                // A limit hit under any variation is kept; a later variation that reports none
                // does not clear it.
                maxQuantityReached = reached ?: maxQuantityReached
                updatedVariation
            }
            val updatedItem = item.copy(
                variationHasChanged = isProductChanged,
                variations = updatedVariations,
                hasVariationError = false
            )
            return Pair(updatedItem, maxQuantityReached)
        }
        return Pair(item, null)
    }

    private fun updateDealVariation(
        itemId: String,
        variation: DisplayComplexItemSelector.DealVariation,
        variants: DisplayComplexItemVariation,
        isDecrease: Boolean
    ): Pair<DisplayComplexItemVariation, String?> {
        var maxQuantityReached: String? = null
        // Groups other than the tapped one are copied with only their error cleared, so any tap
        // also removes earlier highlight errors in sibling deal groups.
        val updatedGroups = variants.dealGroups.map { group ->
            if (group.id == variation.dealGroupId) {
                val updatedGroupQuantity = calculateDealGroupQuantityForDealVariation(isDecrease, group, variation)
                val updatedVariations = group.variations.map { innerVariation ->
                    if (innerVariation.id == variation.id) {
                        val newQuantity = if (isDecrease) {
                            innerVariation.quantity - 1
                        } else if (group.numberOfChoices == 1) {
                            eventLogger.logEvent(variationInDealSelected(itemId, variation.id, variation.dealGroupId))
                            1
                        } else {
                            // Worked case: numberOfChoices 3, quantities [2, 0], tapped entry at 2
                            // with maxChoices 2. The total of 2 is below 3 but the entry is at its
                            // cap, and 2 is not 3, so MAX_QUANTITY_FOR_ITEM_REACHED is returned
                            // and the quantity stays 2.
                            val totalQuantityInDealGroup = group.variations.sumBy { it.quantity }
                            if (totalQuantityInDealGroup < group.numberOfChoices &&
                                innerVariation.quantity < innerVariation.maxChoices
                            ) {
                                eventLogger.logEvent(variationInDealSelected(itemId, variation.id, variation.dealGroupId))
                                innerVariation.quantity + 1
                            } else if (totalQuantityInDealGroup == group.numberOfChoices) {
                                maxQuantityReached = MAX_QUANTITY_IN_GROUP_REACHED
                                innerVariation.quantity
                            } else {
                                maxQuantityReached = MAX_QUANTITY_FOR_ITEM_REACHED
                                innerVariation.quantity
                            }
                        }
                        innerVariation.copy(quantity = newQuantity)
                    } else {
                        // In a single-choice group the untapped entries drop to 0, so selecting
                        // one deal variation deselects the others.
                        if (group.numberOfChoices == 1) {
                            innerVariation.copy(quantity = 0)
                        } else {
                            innerVariation
                        }
                    }
                }
                group.copy(quantity = updatedGroupQuantity, hasError = false, variations = updatedVariations)
            } else {
                group.copy(hasError = false)
            }
        }
        return Pair(variants.copy(dealGroups = updatedGroups), maxQuantityReached)
    }

    private fun applyModifier(
        modifier: DisplayComplexItemSelector.Modifier,
        item: DisplayComplexItem,
        isDecrease: Boolean
    ): Pair<DisplayComplexItem, String?> {
        // Same guard as applyDealVariation, for an already-chosen modifier with maxChoices 1;
        // there is no offline check on this path.
        return if (isDecrease || modifier.quantity != modifier.maxChoices || modifier.maxChoices != 1) {
            var maxQuantityReached: String? = null
            val updatedVariations = item.variations.map { variation ->
                if (variation.isSelected || !variation.isDisplayable) {
                    // updateModifierGroup returns groups whose id is not the modifier's groupId
                    // unchanged, so mapping over every group only changes the tapped one.
                    val updatedVariationModifierGroup = variation.modifierGroups.map {
                        val (updatedModifierGroup, reached) = updateModifierGroup(
                            item.id,
                            it,
                            modifier,
                            isDecrease
                        )
                        // A limit reported by any modifier group, here or in the deal loop below,
                        // is kept; a later group that reports none does not clear it.
                        maxQuantityReached = reached ?: maxQuantityReached
                        updatedModifierGroup
                    }
                    val updatedVariationDealGroup = variation.dealGroups.map { group ->
                        if (group.id == modifier.dealGroupId) {
                            val updatedGroupQuantity = calculateDealGroupQuantityForModifier(
                                isDecrease,
                                group,
                                modifier
                            )
                            val updateVariations = group.variations.map {
                                // Only deal variations the user has picked, with quantity above 0,
                                // have their modifier groups updated.
                                if (it.quantity > 0) {
                                    val updatedVariationModifierGroup = it.modifierGroups.map {
                                        val (updatedModifierGroup, reached) = updateModifierGroup(
                                            item.id,
                                            it,
                                            modifier,
                                            isDecrease
                                        )
                                        maxQuantityReached = reached ?: maxQuantityReached
                                        updatedModifierGroup
                                    }
                                    it.copy(modifierGroups = updatedVariationModifierGroup)
                                } else {
                                    it
                                }
                            }
                            group.copy(quantity = updatedGroupQuantity, variations = updateVariations)
                        } else {
                            group
                        }
                    }
                    variation.copy(modifierGroups = updatedVariationModifierGroup, dealGroups = updatedVariationDealGroup)
                } else {
                    variation
                }
            }
            // Unlike the variation and deal-variation paths, this leaves variationHasChanged and
            // hasVariationError as they were.
            val initialItem = item.copy(variations = updatedVariations)
            Pair(initialItem, maxQuantityReached)
        } else {
            Pair(item, null)
        }
    }

    private fun updateModifierGroup(
        itemId: String,
        modifierGroup: DisplayComplexItemModifierGroup,
        modifier: DisplayComplexItemSelector.Modifier,
        isDecrease: Boolean
    ): Pair<DisplayComplexItemModifierGroup, String?> {
        // Non-matching groups come back as the same instance with no message and without clearing
        // hasError.
        return if (modifierGroup.id == modifier.groupId) {
            var maxQuantityReached: String? = null
            val quantity = calculateModifierGroupQuantity(isDecrease, modifierGroup, modifier)
            val modifiers = modifierGroup.modifiers.map {
                if (it.id == modifier.id) {
                    // A decrease logs a removal and subtracts one, with no check against the group
                    // limits.
                    val newQuantity = if (isDecrease) {
                        logModifierRemoval(modifier, itemId)
                        it.quantity - 1
                    } else {
                        if (modifierGroup.maxChoices == 1) {
                            logModifierSelection(modifier, modifierGroup, itemId)
                            1
                        } else {
                            // Worked case: group maxChoices 4, modifiers at [1, 2], tapped
                            // modifier at 1 with maxChoices 3. The total of 3 is below 4 and 1 is
                            // below 3, so it becomes 2 and a selection is logged.
                            val totalQuantityInModifierGroup = modifierGroup.modifiers.sumBy { it.quantity }
                            if (totalQuantityInModifierGroup < modifierGroup.maxChoices &&
                                it.quantity < it.maxChoices
                            ) {
                                logModifierSelection(modifier, modifierGroup, itemId)
                                it.quantity + 1
                            } else if (totalQuantityInModifierGroup == modifierGroup.maxChoices) {
                                maxQuantityReached = MAX_QUANTITY_IN_GROUP_REACHED
                                it.quantity
                            } else {
                                maxQuantityReached = MAX_QUANTITY_FOR_ITEM_REACHED
                                it.quantity
                            }
                        }
                    }
                    it.copy(quantity = newQuantity)
                } else {
                    // A group with maxChoices 1 resets its other modifiers to 0, so choosing one
                    // replaces the previous choice.
                    if (modifierGroup.maxChoices == 1) {
                        it.copy(quantity = 0)
                    } else {
                        it
                    }
                }
            }
            // The group's stored quantity comes from calculateModifierGroupQuantity, not from the
            // sum of its modifiers, so the two are counted separately.
            val updatedModifierGroup = modifierGroup.copy(
                quantity = quantity,
                modifiers = modifiers,
                hasError = false
            )
            Pair(updatedModifierGroup, maxQuantityReached)
        } else {
            Pair(modifierGroup, null)
        }
    }

    private fun calculateModifierGroupQuantity(
        isDecrease: Boolean,
        modifierGroup: DisplayComplexItemModifierGroup,
        modifier: DisplayComplexItemSelector.Modifier
    ): Int {
        return when {
            // A tap on a modifier already at its own maximum leaves the group count untouched.
            // Without this check, a capped tap would still raise the group total, even though the
            // modifier's own quantity stays the same. A decrease lowers both.
            !isDecrease && modifier.quantity == modifier.maxChoices -> modifierGroup.quantity
            // a group with exactly one required choice behaves like a radio button
            modifierGroup.minChoices == 1 && modifierGroup.maxChoices == 1 -> 1
            // Worked case: maxChoices 3, group quantity 1, increase with the modifier below its
            // cap gives 2. A group with minChoices 0 and maxChoices 1 falls through to the else
            // branch, so its count does not move in either direction.
            modifierGroup.maxChoices > 1 && modifierGroup.quantity < modifierGroup.maxChoices && !isDecrease -> modifierGroup.quantity + 1
            modifierGroup.maxChoices > 1 && isDecrease -> modifierGroup.quantity - 1
            else -> modifierGroup.quantity
        }
    }

    private fun calculateDealGroupQuantityForModifier(
        isDecrease: Boolean,
        dealGroup: DisplayComplexItemDealGroup,
        modifier: DisplayComplexItemSelector.Modifier
    ): Int {
        // This cap check does not look at isDecrease, so whenever the selector's quantity equals
        // its maxChoices the deal group count is returned unchanged.
        return if (modifier.quantity == modifier.maxChoices) {
            dealGroup.quantity
        } else {
            calculateDealGroupQuantity(isDecrease, dealGroup)
        }
    }

    private fun calculateDealGroupQuantityForDealVariation(
        isDecrease: Boolean,
        dealGroup: DisplayComplexItemDealGroup,
        dealVariation: DisplayComplexItemSelector.DealVariation
    ): Int {
        // This mirrors calculateModifierGroupQuantity. When the tapped deal variation is already
        // at its own cap, the deal group count is kept unchanged; a decrease lowers both.
        return if (!isDecrease && dealVariation.quantity == dealVariation.maxChoices) {
            dealGroup.quantity
        } else {
            calculateDealGroupQuantity(isDecrease, dealGroup)
        }
    }

    /**
     * Worked case: numberOfChoices 3 and quantity 3 on an increase falls to else and stays 3; a
     * decrease from 3 gives 2. A single-choice group stays at 1 even on a decrease.
     */
    private fun calculateDealGroupQuantity(isDecrease: Boolean, dealGroup: DisplayComplexItemDealGroup): Int {
        return when {
            // a single-choice deal group behaves like a radio button
            dealGroup.numberOfChoices == 1 -> 1
            dealGroup.numberOfChoices > 1 && dealGroup.quantity < dealGroup.numberOfChoices && !isDecrease -> dealGroup.quantity + 1
            dealGroup.numberOfChoices > 1 && isDecrease -> dealGroup.quantity - 1
            else -> dealGroup.quantity
        }
    }

    private fun logModifierSelection(
        modifier: DisplayComplexItemSelector.Modifier,
        modifierGroup: DisplayComplexItemModifierGroup,
        itemId: String
    ) {
        // A group with minChoices above 0 holds required choices, so the tap is logged as a
        // preference; an optional group logs it as an extra. The deal forms are used when the
        // modifier sits inside a deal group.
        if (modifierGroup.minChoices > 0) {
            if (modifier.dealGroupId == null) {
                eventLogger.logEvent(preferenceSelected(itemId, modifier.id))
            } else {
                eventLogger.logEvent(preferenceInDealSelected(itemId, modifier.id, modifier.dealGroupId))
            }
        } else {
            if (modifier.dealGroupId == null) {
                eventLogger.logEvent(itemExtraAdded(itemId, modifier.id))
            } else {
                eventLogger.logEvent(itemExtraInDealAdded(itemId, modifier.id, modifier.dealGroupId))
            }
        }
    }

    /**
     * Removals are always logged as extras, whatever the group's minChoices, choosing only between
     * the plain and in-deal forms.
     */
    private fun logModifierRemoval(modifier: DisplayComplexItemSelector.Modifier, itemId: String) {
        if (modifier.dealGroupId == null) {
            eventLogger.logEvent(itemExtraRemoved(itemId, modifier.id))
        } else {
            eventLogger.logEvent(itemExtraInDealRemoved(itemId, modifier.id, modifier.dealGroupId))
        }
    }

    /**
     * Deal variations with quantity 0 keep their modifier groups untouched, so their error flags
     * are neither set nor cleared.
     */
    private fun qualifyDealVariations(variations: List<DisplayComplexItemDealVariation>): List<DisplayComplexItemDealVariation> {
        return variations.map { dealVariation ->
            val updatedVariationModifierGroup = dealVariation
                .modifierGroups
                .map { modifierGroup ->
                    if (dealVariation.quantity > 0) {
                        modifierGroup.copy(hasError = !modifierGroup.isQualified())
                    } else {
                        modifierGroup
                    }
                }
            dealVariation.copy(modifierGroups = updatedVariationModifierGroup)
        }
    }
}
