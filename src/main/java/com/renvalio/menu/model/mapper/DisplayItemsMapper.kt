/*
 * Turns a list of domain menu items, the menu override and an optional basket into the
 * DisplayItems shown on the menu screen. The basket is first flattened into one map, keyed by each
 * entry's first basket product id, and every later lookup reads that map. Each domain item becomes
 * a product row with its basket quantity, offline flag, labels and lowest price. Items marked
 * complex are then followed by one extra row for each basket entry matching one of their
 * variations, priced with modifier and deal totals and described by the injected details mapper.
 * The class holds no state, so each call to map rebuilds everything from its inputs.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.network.model.response.DealGroup
import com.renvalio.basketapi.network.model.response.ModifierGroup
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainItemVariation
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.DisplayItemVariation
import com.renvalio.menu.model.DisplayItems
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.menu.ui.widget.Labels

import javax.inject.Inject

import kotlin.Triple

/**
 * mapLabels compares lower-cased label text against HOT and VEGETARIAN only.
 */
const val HOT = "hot"
const val VEGETARIAN = "vegetarian"
const val ALCOHOL = "alcohol"
const val NUTS = "nuts"

class DisplayItemsMapper @Inject constructor(
    private val basketItemDetailsMapper: DisplayCategoryBasketItemDetailsMapper
) {

    /**
     * A null basket becomes an empty map, so no item gets basket rows and every quantity falls
     * back to 0.
     */
    fun map(domainItemsAndOverrideData: Triple<List<DomainItem>, MenuOverride, Basket?>): DisplayItems {
        val (domainItems, menuOverrideData, basket) = domainItemsAndOverrideData
        return DisplayItems(menuOverrideData.isTemporaryOffline, mapItems(domainItems, menuOverrideData, buildBasketDataMap(basket)))
    }

    private fun buildBasketDataMap(basket: Basket?): Map<String, MapperBasketData> {
        if (basket == null) {
            return emptyMap()
        }
        // Each product needs at least one basket product id, because the first one is the key. If
        // two entries share that first id, associateBy keeps the later one.
        val basketItems = basket.basketSummary.products
            .associateBy(
                { it.basketProductIds[0] },
                { product ->
                    MapperBasketData(
                        id = product.productId,
                        quantity = product.quantity,
                        basketProductIds = product.basketProductIds,
                        variation = product.variation ?: "",
                        modifiersGroups = product.modifierGroups ?: listOf(),
                        dealGroups = listOf()
                    )
                }
            )
        // Deals are keyed the same way but carry no modifier groups, so their price adds deal
        // product totals instead of modifier totals.
        val basketDeals = basket.basketSummary.deals
            .associateBy(
                { it.basketProductIds[0] },
                { deal ->
                    MapperBasketData(
                        id = deal.productId,
                        quantity = deal.quantity,
                        basketProductIds = deal.basketProductIds,
                        variation = deal.variation ?: "",
                        modifiersGroups = listOf(),
                        dealGroups = deal.dealGroups
                    )
                }
            )
        // If a key exists in both maps, the deal entry replaces the product entry, because the
        // right-hand map wins in a map plus.
        return basketItems + basketDeals
    }

    private fun mapItems(
        domainItems: List<DomainItem>,
        menuOverrideData: MenuOverride,
        basketDataMap: Map<String, MapperBasketData>
    ): List<DisplayItem> {
        return domainItems
            .map { mapProductItem(it, menuOverrideData, basketDataMap) }
            .flatMap {
                // Complex items are followed by their entries already in the basket
                when (it.isComplex) {
                    // The product row comes first and its basket rows follow, so basket entries
                    // appear directly under the product they belong to.
                    true -> arrayListOf<DisplayItem>().apply {
                        add(it)
                        addAll(mapBasketItems(it, basketDataMap))
                    }
                    false -> listOf(it)
                }
            }
    }

    private fun mapBasketItems(
        item: DisplayCategoryProductItem,
        basketDataMap: Map<String, MapperBasketData>
    ): List<DisplayItem> {
        // findBasketProductIds returns every id of each matching entry, but only first ids are map
        // keys. Other ids give null and are dropped here unless another entry starts with them.
        // Normally, then, each basket entry yields one row.
        return item.variations.flatMap { variation ->
            findBasketProductIds(variation.id, basketDataMap)
                .mapNotNull { findBasketItemData(variation, it, basketDataMap, item) }
        }
    }

    /**
     * The row takes its id and name from the product row, but its variationId and quantity come
     * from the basket entry.
     */
    private fun findBasketItemData(
        variation: DisplayItemVariation,
        basketProductId: String,
        basketDataMap: Map<String, MapperBasketData>,
        item: DisplayCategoryProductItem
    ): DisplayCategoryBasketItem? =

        basketDataMap[basketProductId]?.let { data ->
            DisplayCategoryBasketItem(
                id = item.id,
                basketProductIds = data.basketProductIds,
                name = item.name,
                price = totalBasketItemPrice(variation.price, data),
                basketQuantity = data.quantity,
                variationId = data.id,
                sortOrder = 0,
                description = when {
                    // Deal groups take priority over modifier groups. With neither, the
                    // description is the raw variation text, which is empty when the basket entry
                    // had no variation.
                    data.dealGroups.isNotEmpty() -> basketItemDetailsMapper.mapDealToString(data.dealGroups)
                    data.modifiersGroups.isNotEmpty() -> basketItemDetailsMapper.mapComplexItemToString(
                        data.variation,
                        data.modifiersGroups
                    )
                    else -> data.variation
                }
            )
        }

    private fun totalBasketItemPrice(variationPrice: Double, data: MapperBasketData): Double {
        // Modifier and deal totals count once per unit and are then multiplied by quantity. For
        // example, a variation price of 5.0 with modifiers 1.0 and 0.5, no deals and quantity 2
        // gives (5.0 + 1.5) * 2 = 13.0.
        return (variationPrice + sumModifierPrices(data.modifiersGroups) + sumDealPrices(data.dealGroups)) * data.quantity
    }

    private fun mapProductItem(
        item: DomainItem,
        menuOverrideData: MenuOverride,
        basketDataMap: Map<String, MapperBasketData>
    ): DisplayCategoryProductItem {
        // Basket entries are matched on the item id itself here, while mapBasketItems matches them
        // on variation ids.
        val basketProductIds: List<String> = findBasketProductIds(item.id, basketDataMap)
        return DisplayCategoryProductItem(
            id = item.id,
            variationId = item.id,
            name = item.name,
            price = findLowestVariationPrice(item.price, item.variations),
            description = item.description,
            type = item.type,
            basketQuantity = findBasketQuantity(basketProductIds, basketDataMap),
            isOffline = isItemOffline(item, menuOverrideData),
            basketProductIds = basketProductIds,
            sortOrder = 0,
            labels = mapLabels(item.labels),
            isComplex = item.isComplex,
            variations = item.variations.map {
                // Only the id and base price are kept. mapBasketItems uses them to find basket
                // entries and to price each basket row.
                DisplayItemVariation(
                    id = it.id,
                    price = it.basePrice
                )
            },
            images = item.images
        )
    }

    /**
     * A variation is picked only if it is positive and cheaper than the item price. For example,
     * price 8.0 with variations 0.0, 6.5, 7.0 and 9.0 gives 6.5. If no variation qualifies, the
     * item price is used.
     */
    private fun findLowestVariationPrice(
        price: Double,
        variations: List<DomainItemVariation>
    ) =
        variations.filter { it.basePrice > 0 && it.basePrice < price }
            .minByOrNull { it.basePrice }?.basePrice ?: price

    private fun findBasketProductIds(
        id: String,
        basketDataMap: Map<String, MapperBasketData>
    ): MutableList<String> =
        basketDataMap.values
            .filter { it.id == id }
            .flatMap {
                it.basketProductIds
            }
            .toMutableList()

    private fun findBasketQuantity(
        basketProductIds: List<String>,
        basketDataMap: Map<String, MapperBasketData>
    ) =
        basketProductIds.map {
            // Only the first id is looked up, so the result is that one entry's quantity, not a
            // sum. It is 0 when there are no ids or the first id is not a key.
            basketDataMap[it]?.quantity
        }.firstOrNull() ?: 0

    private fun isItemOffline(item: DomainItem, menuOverrideData: MenuOverride): Boolean {
        // The item id is checked against the offline variation ids; the item's variation ids are
        // not checked.
        return menuOverrideData.offlineVariationIds.any {
            it == item.id
        }
    }

    private fun mapLabels(labels: List<String>): List<Labels.Type> {
        // Only hot and vegetarian survive the filter, in any letter case, so the else branch below
        // can only be vegetarian. For example, ["HOT", "Nuts", "vegetarian"] becomes [Hot,
        // Vegetarian].
        return labels.filter {
            when (it.toLowerCase()) {
                HOT -> true
                VEGETARIAN -> true
                else -> false
            }
        }.map {
            when (it.toLowerCase()) {
                HOT -> Labels.Type.Hot
                else -> Labels.Type.Vegetarian
            }
        }
    }

    private fun sumModifierPrices(modifierGroups: List<ModifierGroup>?): Double =
        modifierGroups?.sumByDouble {
            it.modifiers.sumByDouble { modifier -> modifier.totalPrice }
        } ?: 0.0

    private fun sumDealPrices(dealGroups: List<DealGroup>): Double =
        dealGroups.sumByDouble {
            it.products.sumByDouble { product -> product.totalPrice }
        }
}
