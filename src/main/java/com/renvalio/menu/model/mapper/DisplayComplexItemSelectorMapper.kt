/*
 * Builds the flat list of selector rows that a complex-item screen renders from the item and its
 * offers. map emits the fixed rows and walks the selected variation, and addDealGroup handles each
 * deal group and its chosen variations. addModifierGroups serves both item-level and deal-level
 * groups and differs only in the deal group id and whether headers are shown. stableId gives each
 * row an id built from a kind prefix plus the ids of the groups that enclose it.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayComplexItemDealGroup
import com.renvalio.menu.model.DisplayComplexItemDealVariation
import com.renvalio.menu.model.DisplayComplexItemModifierGroup
import com.renvalio.menu.model.DisplayComplexItemOffers
import com.renvalio.menu.model.DisplayComplexItemSelector
import com.renvalio.menu.model.isQualified
import com.renvalio.menu.model.isSelectedOrHidden
import com.renvalio.menu.model.isVariationQualified
import javax.inject.Inject

/**
 * Flattens a complex item into selector rows, in the order DisplayItemQualifiedResolver counts them:
 * header, variations (when several), then the selected variation's groups, quantity and remove rows.
 */
class DisplayComplexItemSelectorMapper @Inject constructor(
    private val itemQualifiedResolver: DisplayItemQualifiedResolver
) {

    fun map(item: DisplayComplexItem, offers: DisplayComplexItemOffers): List<DisplayComplexItemSelector> {
        val rows = mutableListOf<DisplayComplexItemSelector>()
        rows.add(
            DisplayComplexItemSelector.Header(offers, item.name, item.description, item.labels, item.price, stableId("header", item.id))
        )
        // With one variation there is nothing to choose, so neither a variation header nor
        // variation rows are added.
        if (item.variations.size > 1) {
            rows.add(
                DisplayComplexItemSelector.VariationHeader(
                    price = 0.0,
                    numberOfChoices = 1,
                    surtitleCount = 0,
                    isComplete = item.variations.any { it.isSelected },
                    isAutoSelected = false,
                    showErrorPrompt = item.hasVariationError,
                    stableId = stableId("variationHeader", item.id)
                )
            )
            // Only displayable variations get rows, while the header's completeness looks at all
            // of them.
            item.variations.filter { it.isDisplayable }.forEach {
                rows.add(DisplayComplexItemSelector.Variation(it.id, it.name, it.basePrice, it.isSelected, it.isOffline, stableId("variation", it.id)))
            }
        }
        // Groups come only from the first variation that is selected or hidden; if none matches,
        // no modifier or deal rows appear. sortedByDescending on a Boolean puts groups with
        // minChoices above 0 first, and because it is stable it keeps the original order inside
        // each part: minChoices A=0, B=1, C=0, D=2 gives B, D, A, C.
        item.variations.firstOrNull { it.isSelectedOrHidden() }?.let { variation ->
            addModifierGroups(rows, variation.modifierGroups.sortedByDescending { it.minChoices > 0 }, null, true)
            variation.dealGroups.forEach { addDealGroup(rows, it) }
        }
        // Quantity and remove rows are appended on every path, so they always end the list.
        rows.add(DisplayComplexItemSelector.QuantityModifier(item.quantity, stableId("quantity", item.id)))
        rows.add(DisplayComplexItemSelector.RemoveItem(item.basketProductIds.isNotEmpty(), stableId("remove", item.id)))
        return rows
    }

    /**
     * The header uses numberOfChoices as both minimum and maximum, so the group's allowed range is
     * a single value.
     */
    private fun addDealGroup(rows: MutableList<DisplayComplexItemSelector>, dealGroup: DisplayComplexItemDealGroup) {
        rows.add(
            DisplayComplexItemSelector.ModifierHeader(
                id = dealGroup.id,
                surtitle = dealGroup.name,
                name = dealGroup.name,
                price = 0.0,
                minChoices = dealGroup.numberOfChoices,
                maxChoices = dealGroup.numberOfChoices,
                quantity = dealGroup.quantity,
                isComplete = dealGroup.isVariationQualified(),
                isAutoSelected = dealGroup.isAutoSelected,
                showErrorPrompt = dealGroup.hasError,
                stableId = stableId("dealGroup", dealGroup.id)
            )
        )
        // As with item variations, a single deal variation gets no row of its own.
        if (dealGroup.variations.size > 1) {
            dealGroup.variations.forEach { rows.add(dealVariationRow(it)) }
        }
        // Only variations with a positive quantity contribute modifier groups, tagged with this
        // deal group's id. Their headers appear only when the variation is displayable.
        dealGroup.variations.filter { it.quantity > 0 }.forEach {
            addModifierGroups(rows, it.modifierGroups, dealGroup.id, it.isDisplayable)
        }
    }

    private fun dealVariationRow(variation: DisplayComplexItemDealVariation) =
        DisplayComplexItemSelector.DealVariation(
            id = variation.id,
            dealGroupId = variation.dealGroupId,
            name = variation.name,
            price = variation.additionPrice,
            minChoices = variation.minChoices,
            maxChoices = variation.maxChoices,
            quantity = variation.quantity,
            isOffline = variation.isOffline,
            stableId = stableId("dealVariation", variation.dealGroupId, variation.id)
        )

    private fun addModifierGroups(
        rows: MutableList<DisplayComplexItemSelector>,
        groups: List<DisplayComplexItemModifierGroup>,
        dealGroupId: String?,
        showHeader: Boolean
    ) {
        // With showHeader false the modifiers are still listed, just without their group header.
        groups.forEach { group ->
            if (showHeader) {
                rows.add(
                    DisplayComplexItemSelector.ModifierHeader(
                        id = group.id,
                        surtitle = group.name,
                        name = group.name,
                        price = 0.0,
                        minChoices = group.minChoices,
                        maxChoices = group.maxChoices,
                        quantity = group.quantity,
                        isComplete = group.isQualified(),
                        isAutoSelected = group.isAutoSelected,
                        showErrorPrompt = group.hasError,
                        stableId = stableId("modifierGroup", dealGroupId, group.id)
                    )
                )
            }
            group.modifiers.forEach {
                rows.add(
                    DisplayComplexItemSelector.Modifier(
                        id = it.id,
                        groupId = it.groupId,
                        dealGroupId = dealGroupId,
                        name = it.name,
                        price = it.additionalPrice,
                        minChoices = it.minChoices,
                        maxChoices = it.maxChoices,
                        quantity = it.quantity,
                        stableId = stableId("modifier", dealGroupId, group.id, it.id)
                    )
                )
            }
        }
    }

    /**
     * Parts are joined with | and a null part becomes the text null, so stableId("modifier", null,
     * "g1", "m1") hashes "modifier|null|g1|m1". The kind prefix and the enclosing ids keep a
     * modifier under a deal group apart from one with the same ids at item level. The value is a
     * String hash widened to Long, so it stays within Int range.
     */
    private fun stableId(vararg parts: String?): Long = parts.joinToString("|").hashCode().toLong()
}
