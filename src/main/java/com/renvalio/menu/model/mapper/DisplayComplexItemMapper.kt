/*
 * Builds a DisplayComplexItem for one menu item from its domain model and prefills it with choices
 * and quantities from the basket when the shown item is already in it. map finds the matching
 * basket product or deal. It then walks the item's variations, each variation's modifier groups
 * and deal groups, and each deal group's variations. Every deal variation is resolved against the
 * same complexItems list. Basket selections flow down this tree: a modifier group is matched first
 * on the basket entry itself and then inside the products of its deal groups. No state is kept
 * between calls.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.network.model.response.ModifierGroup
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainItemDealGroup
import com.renvalio.menu.domain.model.DomainItemDealVariation
import com.renvalio.menu.domain.model.DomainItemModifier
import com.renvalio.menu.domain.model.DomainItemModifierGroup
import com.renvalio.menu.domain.model.DomainItemVariation
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayComplexItem
import com.renvalio.menu.model.DisplayComplexItemDealGroup
import com.renvalio.menu.model.DisplayComplexItemDealVariation
import com.renvalio.menu.model.DisplayComplexItemModifier
import com.renvalio.menu.model.DisplayComplexItemModifierGroup
import com.renvalio.menu.model.DisplayComplexItemVariation
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.menu.ui.widget.Labels
import java.util.Locale

import javax.inject.Inject

class DisplayComplexItemMapper @Inject constructor() {

    /**
     * Entry point. A null basket, or an item that is not a basket entry, leaves nothing selected
     * and falls back to default quantities. item.id must equal the id of some entry in
     * domainItems, or mapComplexItem throws NoSuchElementException.
     */
    fun map(
        domainItems: List<DomainItem>,
        basket: Basket?,
        item: DisplayItem,
        menuOverride: MenuOverride?
    ): DisplayComplexItem {
        val basketItem = findBasketItem(basket, item)
        return mapComplexItem(
            complexItems = domainItems,
            id = item.id,
            basketItem = basketItem,
            menuOverride = menuOverride
        )
    }

    // Looks up the basket entry for the item, first among products and then among deals
    private fun findBasketItem(basket: Basket?, it: DisplayItem): BasketItem? {
        // Only a DisplayCategoryBasketItem carries basketProductIds, so any other DisplayItem is
        // treated as not in the basket. The id lists are compared with ==, so every element and
        // their order must agree.
        return if (basket != null && it is DisplayCategoryBasketItem) {
            // A product entry carries modifier groups but no deal groups, and a deal entry is the
            // reverse, so later lookups read whichever list is filled.
            val basketProduct = basket.basketSummary.products.filter { product ->
                product.basketProductIds == it.basketProductIds
            }.map { product ->
                BasketItem(
                    id = product.productId,
                    quantity = product.quantity,
                    basketProductIds = product.basketProductIds,
                    modifierGroups = product.modifierGroups,
                    dealGroups = listOf()
                )
            }.firstOrNull()

            // Deals are searched only when no product matched; if neither matches, the result is
            // null, the same as having no basket.
            basketProduct ?: basket.basketSummary.deals.filter { deal ->
                deal.basketProductIds == it.basketProductIds
            }.map { deal ->
                BasketItem(
                    id = deal.productId,
                    quantity = deal.quantity,
                    basketProductIds = deal.basketProductIds,
                    modifierGroups = listOf(),
                    dealGroups = deal.dealGroups
                )
            }.firstOrNull()
        } else {
            null
        }
    }

    private fun mapComplexItem(
        complexItems: List<DomainItem>,
        id: String,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ): DisplayComplexItem {
        // first throws NoSuchElementException when no domain item has this id.
        val item = complexItems.first { it.id == id }
        val variations = mapVariations(item.variations, complexItems, basketItem, menuOverride)
        // isDeal becomes true as soon as any variation has a deal group. The price drops to the
        // cheapest qualifying variation base price. hasDishImage looks only at the first image's
        // source.
        return DisplayComplexItem(
            id = item.id,
            basketProductIds = basketProductIdsOf(basketItem),
            productIdInBasket = basketItem?.id,
            type = item.type,
            variations = variations,
            isDeal = variations.any { it.dealGroups.isNotEmpty() },
            name = item.name,
            description = item.description,
            price = cheapestPriceBelow(item.price, variations),
            quantity = quantityOf(basketItem),
            labels = mapLabelTypes(item.labels),
            variationHasChanged = false,
            hasVariationError = false,
            hasDishImage =
                item.images.isNotEmpty() &&
                item.images[0].source == "Cloudinary"
        )
    }

    /**
     * An item not in the basket gets an empty id list.
     */
    private fun basketProductIdsOf(basketItem: BasketItem?) =
        basketItem?.basketProductIds.orEmpty()

    /**
     * A new item starts at quantity 1, while a basket entry keeps its basket quantity.
     */
    private fun quantityOf(basketItem: BasketItem?) =
        basketItem?.quantity ?: 1

    private fun mapVariations(
        variations: List<DomainItemVariation>,
        complexItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ): List<DisplayComplexItemVariation> {
        return variations.map { variation ->
            mapVariation(variation, complexItems, basketItem, menuOverride)
        }
    }

    /**
     * A variation is shown selected when its id equals the basket entry's productId. Top-level
     * variations pass a null parent group id, so their modifier groups are first matched against
     * the basket entry's own modifier groups.
     */
    private fun mapVariation(
        variation: DomainItemVariation,
        complexItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ): DisplayComplexItemVariation = DisplayComplexItemVariation(
        id = variation.id,
        name = variation.name,
        basePrice = variation.basePrice,
        isSelected = basketItem?.id == variation.id,
        isDisplayable = variation.isDisplayable,
        isOffline = isOfflineVariation(variation.id, menuOverride),
        modifierGroups = mapModifierGroups(variation, basketItem, null),
        dealGroups = mapDealGroups(variation.dealGroups, complexItems, basketItem, menuOverride)
    )

    /**
     * parentGroupId is the enclosing deal group id, or null outside a deal. It is passed down so
     * basket lookups search the right deal group and each modifier records it.
     */
    private fun mapModifierGroups(
        variation: DomainItemVariation,
        basketItem: BasketItem?,
        parentGroupId: String?
    ): List<DisplayComplexItemModifierGroup> {
        return variation.modifierGroups.map {
            mapModifierGroup(it, basketItem, variation.id, parentGroupId)
        }
    }

    private fun mapDealGroups(
        dealGroups: List<DomainItemDealGroup>,
        complexItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ): List<DisplayComplexItemDealGroup> {
        return dealGroups.map { dealGroup ->
            mapDealGroup(dealGroup, complexItems, basketItem, menuOverride)
        }
    }

    private fun mapDealGroup(
        dealGroup: DomainItemDealGroup,
        complexItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ): DisplayComplexItemDealGroup {
        // A group offering exactly one variation that has no modifier groups needs no input, so it
        // is marked auto-selected.
        val isEverythingPreSelected = isSingleVariationAvailable(dealGroup, complexItems)

        return DisplayComplexItemDealGroup(
            id = dealGroup.id,
            name = dealGroup.name,
            numberOfChoices = dealGroup.numberOfChoices,
            quantity = dealGroupQuantity(dealGroup, basketItem),
            isAutoSelected = isEverythingPreSelected,
            hasError = false,
            variations = mapDealVariations(dealGroup, complexItems, basketItem, menuOverride)
        )
    }

    /**
     * isVariationWithoutModifiers throws IllegalArgumentException when the single variation id
     * belongs to no item in complexItems.
     */
    private fun isSingleVariationAvailable(
        dealGroup: DomainItemDealGroup,
        complexItems: List<DomainItem>
    ): Boolean {
        return dealGroup.variations.size == 1 &&
            isVariationWithoutModifiers(dealGroup.variations[0].id, complexItems)
    }

    private fun mapDealVariations(
        dealGroup: DomainItemDealGroup,
        complexItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ): List<DisplayComplexItemDealVariation> {
        return dealGroup.variations.map {
            mapDealVariation(
                dealVariation = it,
                dealGroup = dealGroup,
                complexItems = complexItems,
                basketItem = basketItem,
                menuOverride = menuOverride
            )
        }
    }

    private fun mapDealVariation(
        dealVariation: DomainItemDealVariation,
        dealGroup: DomainItemDealGroup,
        complexItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ): DisplayComplexItemDealVariation {
        // A deal variation holds only an id, pricing and choice limits. The name and modifier
        // groups come from the domain item that owns a variation with that id, found by scanning
        // every item. If several items share the id, the first one wins.
        val dealVariationItem = complexItems.find { item ->
            item.variations.any { it.id == dealVariation.id }
        } ?: throw IllegalArgumentException("Variation not found ${dealVariation.id}")

        // The name joins the owning item's name and the variation name with a space, e.g. item
        // "Pizza" and variation "Large" give "Pizza Large". Modifier groups are mapped with the
        // deal group id as parent, so basket lookups search that deal group's products.
        return dealVariationItem.variations
            .filter { it.id == dealVariation.id }
            .map { variation ->
                DisplayComplexItemDealVariation(
                    id = variation.id,
                    dealGroupId = dealGroup.id,
                    name = "${dealVariationItem.name} ${variation.name}",
                    additionPrice = dealVariation.additionPrice,
                    minChoices = dealVariation.minChoices,
                    maxChoices = dealVariation.maxChoices,
                    quantity = dealVariationQuantity(variation, dealGroup, basketItem),
                    isDisplayable = isDealVariationSelectable(dealGroup, variation),
                    isOffline = isOfflineVariation(variation.id, menuOverride),
                    modifierGroups = mapModifierGroups(variation, basketItem, dealGroup.id)
                )
            }.firstOrNull() ?: throw IllegalArgumentException("Variation not found ${dealVariation.id}")
    }

    /**
     * A variation can be displayed when the group offers a choice, or when it has nothing to
     * configure. A lone variation with modifier groups is not displayable.
     */
    private fun isDealVariationSelectable(
        dealGroup: DomainItemDealGroup,
        dealVariation: DomainItemVariation
    ): Boolean {
        return dealGroup.variations.size > 1 || dealVariation.modifierGroups.isEmpty()
    }

    /**
     * A null override or a null offline id list means the variation is not offline.
     */
    private fun isOfflineVariation(
        variationId: String?,
        menuOverride: MenuOverride?
    ): Boolean {
        return menuOverride?.offlineVariationIds?.any { it == variationId } ?: false
    }

    /**
     * A one-variation group always counts 1. Otherwise the quantity comes from the basket
     * deal-group product whose productId equals the variation id. Only the first basket deal group
     * with this group id is consulted, and if it lacks the product the result is 0.
     */
    private fun dealVariationQuantity(
        dealVariation: DomainItemVariation,
        dealGroup: DomainItemDealGroup,
        basketItem: BasketItem?
    ): Int = when {
        dealGroup.variations.size == 1 -> 1
        basketItem != null -> basketItem.dealGroups
            .filter { it.dealGroupId == dealGroup.id }
            .map { group ->
                group.products
                    .firstOrNull { it.productId == dealVariation.id }
                    ?.quantity
            }
            .firstOrNull() ?: 0
        else -> 0
    }

    /**
     * Sums the product quantities of the first basket deal group with this id, e.g. products at 2
     * and 1 give 3. A one-variation group is fixed at 1, and no basket gives 0.
     */
    private fun dealGroupQuantity(
        dealGroup: DomainItemDealGroup,
        basketItem: BasketItem?
    ) = when {
        dealGroup.variations.size == 1 -> 1
        basketItem != null -> basketItem.dealGroups
            .filter { it.dealGroupId == dealGroup.id }
            .map { it.products }
            .map { products ->
                products.fold(0) { acc, product ->
                    acc + product.quantity
                }
            }
            .firstOrNull() ?: 0
        else -> 0
    }

    private fun mapModifierGroup(
        modifierGroup: DomainItemModifierGroup,
        basketItem: BasketItem?,
        variationId: String?,
        parentGroupId: String?
    ): DisplayComplexItemModifierGroup {
        // Holds the basket's selections for this group, or null when the item is not in the basket
        // or the group has no saved choices.
        val modifierGroups = findModifierGroup(
            basketItem = basketItem,
            modifierGroup = modifierGroup,
            variationId = variationId,
            dealGroupId = parentGroupId
        )

        // A group with a single mandatory modifier is selected automatically
        val isAutoSelected = modifierGroup.modifiers.size == 1 && modifierGroup.minChoices == 1
        // When auto-selected, the group and its only modifier count 1 whatever the basket holds.
        // The modifiers receive parentGroupId, which mapModifier stores as each modifier's
        // dealGroupId.
        return DisplayComplexItemModifierGroup(
            id = modifierGroup.id,
            name = modifierGroup.name,
            minChoices = modifierGroup.minChoices,
            maxChoices = modifierGroup.maxChoices,
            quantity = countModifierQuantity(isAutoSelected, modifierGroups),
            isAutoSelected = isAutoSelected,
            modifiers = mapModifiers(
                modifierGroupId = modifierGroup.id,
                modifiers = modifierGroup.modifiers,
                modifierGroups = modifierGroups,
                isAutoSelected = isAutoSelected,
                variationId = parentGroupId
            ),
            hasError = false
        )
    }

    /**
     * The basket entry's own modifier groups are checked first, matched by group id, which is the
     * path for a basket product. Otherwise the result comes from the first product whose productId
     * equals variationId, in deal groups whose id equals dealGroupId.
     */
    private fun findModifierGroup(
        basketItem: BasketItem?,
        modifierGroup: DomainItemModifierGroup,
        variationId: String?,
        dealGroupId: String?
    ): ModifierGroup? {
        return if (basketItem == null) {
            null
        } else {
            if (basketItem.modifierGroups != null) {
                val modifierGroups = basketItem
                    .modifierGroups.firstOrNull { it.modifierGroupId == modifierGroup.id }
                if (modifierGroups != null) {
                    return modifierGroups
                }
            }

            // Otherwise search the matching product inside the basket deal groups
            basketItem.dealGroups
                .filter { it.dealGroupId == dealGroupId }
                .flatMap {
                    it.products
                }
                .filter {
                    it.productId == variationId
                }.map {
                    // A product without the group yields null, and firstOrNull returns that null
                    // even if a later product would match.
                    it.modifierGroups?.firstOrNull {
                        it.modifierGroupId == modifierGroup.id
                    }
                }.firstOrNull()
        }
    }

    /**
     * Sums the quantities of all basket modifiers in the group, e.g. two modifiers at 1 and 2 give
     * 3. A missing group or modifier list gives 0.
     */
    private fun countModifierQuantity(isAutoSelected: Boolean, modifierGroups: ModifierGroup?): Int {
        return if (isAutoSelected) {
            1
        } else {
            modifierGroups?.modifiers?.sumOf { it.quantity } ?: 0
        }
    }

    private fun mapModifiers(
        modifierGroupId: String?,
        modifiers: List<DomainItemModifier>,
        modifierGroups: ModifierGroup?,
        isAutoSelected: Boolean,
        variationId: String?
    ): List<DisplayComplexItemModifier> {

        return modifiers.map {
            mapModifier(
                modifier = it,
                modifierGroupId = modifierGroupId,
                modifierGroups = modifierGroups,
                variationId = variationId,
                isAutoSelected = isAutoSelected
            )
        }
    }

    private fun mapModifier(
        modifier: DomainItemModifier,
        modifierGroupId: String?,
        modifierGroups: ModifierGroup?,
        variationId: String?,
        isAutoSelected: Boolean
    ): DisplayComplexItemModifier {
        // groupId uses !!, so a null modifier group id throws NullPointerException here.
        return DisplayComplexItemModifier(
            id = modifier.id,
            groupId = modifierGroupId!!,
            dealGroupId = variationId,
            name = modifier.name,
            minChoices = modifier.minChoices,
            maxChoices = modifier.maxChoices,
            quantity = modifierQuantity(modifier.id, modifierGroups, isAutoSelected),
            additionalPrice = modifier.additionalPrice
        )
    }

    /**
     * The modifier is looked up by id in the basket group; an absent modifier counts 0 unless the
     * group is auto-selected.
     */
    private fun modifierQuantity(
        modifierId: String?,
        modifierGroups: ModifierGroup?,
        isAutoSelected: Boolean
    ) = when {
        isAutoSelected -> 1
        else -> modifierGroups?.modifiers?.firstOrNull { it.modifierId == modifierId }?.quantity
            ?: 0
    }

    /**
     * Returns whether the first variation with this id, searched across all items, has no modifier
     * groups. It throws IllegalArgumentException when no item has that variation.
     */
    private fun isVariationWithoutModifiers(
        dealVariationId: String?,
        complexItems: List<DomainItem>
    ): Boolean {
        return complexItems.flatMap { it.variations }
            .filter { it.id == dealVariationId }
            .map { it.modifierGroups.isEmpty() }
            .firstOrNull()
            ?: throw IllegalArgumentException("Variation not found ${dealVariationId}")
    }

    /**
     * Variations with a zero or negative base price are ignored. E.g. item price 10.0 with
     * variations at 12.0, 8.0 and 0.0 gives 8.0; if no variation is below 10.0, the item price is
     * kept.
     */
    private fun cheapestPriceBelow(
        below: Double,
        displayComplexItemVariations: List<DisplayComplexItemVariation>
    ): Double {
        return displayComplexItemVariations.filter {
            it.basePrice > 0 && it.basePrice < below
        }.minByOrNull {
            it.basePrice
        }?.basePrice ?: below
    }

    /**
     * Labels are lowercased, and only "hot" and "vegetarian" are kept, in their original order.
     * E.g. ["HOT", "Spicy"] becomes [Hot], and any other label is dropped.
     */
    private fun mapLabelTypes(labels: List<String>): List<Labels.Type> {
        return labels
            .map { it.lowercase(Locale.getDefault()) }
            .filter {
                it == "hot" || it == "vegetarian"
            }
            .map {
                when (it) {
                    "hot" -> Labels.Type.Hot
                    else -> Labels.Type.Vegetarian
                }
            }
    }
}
