/*
 * Converts network menu data into domain items. Each Item's variations are resolved against the
 * shared ItemDetails lookup tables, which turns modifier group, deal group and modifier set ids
 * into full domain objects. map is the entry point, and each helper below works one level deeper,
 * from item to variation to group to modifier. Lookups scan their list for the first matching id.
 * Any id missing from ItemDetails aborts the whole mapping with IllegalArgumentException.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainItemDealGroup
import com.renvalio.menu.domain.model.DomainItemDealVariation
import com.renvalio.menu.domain.model.DomainItemModifier
import com.renvalio.menu.domain.model.DomainItemModifierGroup
import com.renvalio.menu.domain.model.DomainItemVariation
import com.renvalio.menu.network.model.DealItemVariation
import com.renvalio.menu.network.model.Item
import com.renvalio.menu.network.model.ItemDetails
import com.renvalio.menu.network.model.Items
import com.renvalio.menu.network.model.ModifierGroup
import com.renvalio.menu.network.model.Variation
import com.renvalio.menu.network.model.VariationType

import javax.inject.Inject
import kotlin.math.max

class DomainItemMapper @Inject constructor() {

    /**
     * The output keeps the order of items.items, and the same ItemDetails serves every item.
     */
    fun map(items: Items, itemDetails: ItemDetails): List<DomainItem> {
        return items.items.map { item -> toDomainItem(item, itemDetails) }
    }

    private fun toDomainItem(item: Item, details: ItemDetails): DomainItem {
        val domainVariations = toDomainVariations(item, details)
        val basePrice = getFirstVariationBasePrice(item)
        val hasModifiers = hasOptions(item)

        return DomainItem(item.id, item.type, item.name, item.description,
            basePrice, item.labels, hasModifiers, domainVariations, item.images)
    }

    /**
     * Assumes at least one variation. An item with an empty variations list throws
     * IndexOutOfBoundsException here, and also in hasOptions.
     */
    private fun getFirstVariationBasePrice(item: Item): Double {
        return item.variations[0].basePrice
    }

    // An item has options when it has several variations, or its single variation has deal or modifier groups
    private fun hasOptions(item: Item) =
        item.variations.size > 1 || !(item.variations[0].dealGroupsIds.isNullOrEmpty() &&
                item.variations[0].modifierGroupsIds.isNullOrEmpty())

    private fun toDomainVariations(
        item: Item,
        details: ItemDetails,
    ) = item.variations.map { variation ->
        toDomainVariation(variation, details)
    }

    /**
     * The boolean is true only for VARIATION-typed variations. Modifier groups are resolved before
     * deal groups, so a missing modifier group id is reported first.
     */
    private fun toDomainVariation(variation: Variation, details: ItemDetails) =
        DomainItemVariation(
            variation.id,
            variation.name,
            variation.basePrice,
            variation.type == VariationType.VARIATION,
            toDomainModifierGroups(variation.modifierGroupsIds, details),
            toDomainDealGroups(variation.dealGroupsIds, details),
        )

    private fun toDomainDealGroups(
        dealGroupsIds: List<String>,
        details: ItemDetails,
    ): List<DomainItemDealGroup> =
       dealGroupsIds.map { findDealGroup(it, details) }

    private fun findDealGroup(id: String, details: ItemDetails): DomainItemDealGroup {
        // Every match is converted, but only the first is kept. If dealGroups holds duplicate ids,
        // the earliest entry wins.
        return details.dealGroups.filter {
            it.id == id
        }.map { dg ->
            DomainItemDealGroup(
                dg.id,
                dg.getName(),
                dg.numberOfChoices,
                toDomainDealVariations(dg.dealItemVariations),
            )
        }.firstOrNull() ?: throw IllegalArgumentException("Deal group not found $id")
    }

    private fun toDomainDealVariations(dealItemVariations: List<DealItemVariation>) =
        dealItemVariations.map {
            DomainItemDealVariation(
                it.id,
                it.additionPrice,
                it.minChoices,
                it.maxChoices,
            )
        }

    private fun toDomainModifierGroups(
        modifierGroupsIds: List<String>,
        details: ItemDetails,
    ) = modifierGroupsIds.map { id -> toDomainModifierGroup(id, details) }

    private fun findModifierGroup(id: String, details: ItemDetails): ModifierGroup {
        return details.modifierGroups.firstOrNull {
            it.id == id
        } ?: throw IllegalArgumentException("Modifier group not found $id")
    }

    private fun toDomainModifierGroup(id: String, details: ItemDetails): DomainItemModifierGroup {
        val mg = findModifierGroup(id, details)
        return DomainItemModifierGroup(
            id,
            mg.name,
            mg.minChoices,
            max(mg.maxChoices, mg.minChoices),
            toDomainModifiers(mg.modifiers, details),
        )
    }

    private fun toDomainModifiers(
        modifiers: List<String>,
        details: ItemDetails,
    ) = modifiers.map { id -> findModifier(id, details) }

    private fun findModifier(id: String, details: ItemDetails): DomainItemModifier {
        // The lookup matches the modifier set's id, but the domain object takes the nested
        // modifier's id, which may differ from the id passed in.
        return details.modifierSets.filter {
            it.id == id
        }.map { ms ->
            DomainItemModifier(
                ms.modifier.id,
                ms.modifier.name,
                ms.modifier.minChoices,
                ms.modifier.maxChoices,
                ms.modifier.additionPrice,
            )
        }.firstOrNull() ?: throw IllegalArgumentException("Modifier set not found $id")
    }
}
