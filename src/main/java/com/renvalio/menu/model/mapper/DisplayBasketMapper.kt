/*
 * Converts a basket network response, together with the menu and an optional cross-sell, into the
 * display basket. The entry point returns a fixed empty basket when there is no basket. Otherwise
 * it maps the service type, line items, invalid products, cross-sell and totals, and hands the
 * building of detail rows to the details mapper. Products and deals both become display items that
 * also carry their modifier or deal group ids and quantities.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.network.model.response.BasketSummary
import com.renvalio.basketapi.network.model.response.Deal
import com.renvalio.basketapi.network.model.response.DealProduct
import com.renvalio.basketapi.network.model.response.InvalidProducts
import com.renvalio.basketapi.network.model.response.Product
import com.renvalio.menu.domain.mapper.ServiceTypeMapper
import com.renvalio.menu.domain.model.BasketDealGroup
import com.renvalio.menu.domain.model.BasketModifier
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import com.renvalio.menu.domain.model.DomainCrossSell
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayBasket
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.model.DisplayBasketSummary
import com.renvalio.menu.model.DisplayCrossSell
import com.renvalio.utilities.type.Optional
import javax.inject.Inject

class DisplayBasketMapper @Inject constructor(
    private val serviceTypeMapper: ServiceTypeMapper,
    private val detailsMapper: DisplayBasketItemDetailsMapper
) {

    /**
     * Zeroed totals with no offers or prompts, used only inside the empty basket.
     */
    private val emptySummary = DisplayBasketSummary(
        subTotal = 0.0,
        total = 0.0,
        deliveryCharge = 0.0,
        spendMore = 0.0,
        restaurantOfferApplied = null,
        categoryOffersApplied = listOf(),
        offerPrompts = null,
        discountApplied = 0.0,
        requiresMealItem = false
    )

    /**
     * Returned as-is for every null basket, so all callers share this one instance; it defaults to
     * delivery with an empty id.
     */
    private val emptyBasket = DisplayBasket(
        basketId = "",
        serviceType = ServiceType.DELIVERY,
        isServiceTypeSwitchable = false,
        basketItems = listOf(),
        crossSell = null,
        invalidItems = listOf(),
        summary = emptySummary
    )

    /**
     * A null basket short-circuits to the empty basket, and only a non-null basket reaches the
     * full conversion.
     */
    fun map(displayBasketMapperInput: DisplayBasketMapperInput) = when {
        displayBasketMapperInput.basket == null -> emptyBasket
        else -> toDisplayBasket(
            basket = displayBasketMapperInput.basket!!,
            menu = displayBasketMapperInput.domainMenu,
            crossSell = displayBasketMapperInput.crossSell
        )
    }

    private fun toDisplayBasket(
        basket: Basket,
        menu: DomainMenu,
        crossSell: Optional<DomainCrossSell>
    ): DisplayBasket {
        val basketSummary = basket.basketSummary
        val prompts = basketSummary.prompts
        // The service type can be switched only when the menu supports more than one. Invalid
        // product names come from the prompts and are empty when the prompts or their list is
        // null.
        return DisplayBasket(
            basketId = basket.basketId,
            serviceType = serviceTypeMapper.map(basket.serviceType),
            isServiceTypeSwitchable = hasMultipleServiceTypes(menu),
            basketItems = mapItems(basketSummary),
            crossSell = crossSell.toDisplayCrossSell(),
            invalidItems = prompts?.invalidProducts.mapInvalidProductNames(),
            summary = basketSummary.toDisplaySummary()
        )
    }

    /**
     * Products and deals are sorted by name separately and then joined, so all deals follow all
     * products, e.g. products [Wrap, Chips] and deal [Box] give Chips, Wrap, Box.
     */
    private fun mapItems(summary: BasketSummary): List<DisplayBasketItem> {
        val productItems = summary.products.map {
            it.toDisplayItem()
        }.sortedBy { it.name }

        val dealItems = summary.deals.map {
            it.toDisplayDealItem()
        }.sortedBy { it.name }

        return productItems + dealItems
    }

    /**
     * Missing prompts fall back to zero spend-more, zero discount and no meal requirement. From
     * each offer list only the first entry is kept, or null when the list is empty.
     */
    private fun BasketSummary.toDisplaySummary(): DisplayBasketSummary {
        return DisplayBasketSummary(
            subTotal = basketTotals.subTotal,
            total = basketTotals.total,
            deliveryCharge = deliveryCharge,
            spendMore = prompts?.spendMore?.toSpend ?: 0.0,
            restaurantOfferApplied = restaurantOffers.takeUnless {
                it.isEmpty()
            }?.let {
                it[0]
            },
            categoryOffersApplied = categoryOffers,
            offerPrompts = prompts?.offers?.takeUnless {
                it.isEmpty()
            }?.let {
                it[0]
            },
            discountApplied = prompts?.discountApplied?.amount ?: 0.0,
            requiresMealItem = prompts?.requiresOther ?: false
        )
    }

    /**
     * Products start collapsed and count as complex only when they have at least one modifier
     * group; they never carry deal groups.
     */
    private fun Product.toDisplayItem(): DisplayBasketItem {
        return DisplayBasketItem(
            productId = productId,
            basketProductIds = basketProductIds,
            categoryId = categoryId,
            name = name,
            details = detailsMapper.mapProductDetails(this),
            detailsExpanded = false,
            totalPrice = totalPrice,
            quantity = quantity,
            isComplex = hasModifiers(),
            isDeal = false,
            modifierGroups = mapProductModifierGroups(this),
            dealGroups = emptyList()
        )
    }

    /**
     * Keeps only the id and quantity of each modifier; null modifier groups give an empty list.
     */
    private fun mapProductModifierGroups(product: Product): List<BasketModifierGroup> {
        return product.modifierGroups?.map { modifierGroup ->
            BasketModifierGroup(
                id = modifierGroup.modifierGroupId,
                modifiers = modifierGroup.modifiers.map { modifier ->
                    BasketModifier(
                        id = modifier.modifierId,
                        quantity = modifier.quantity
                    )
                }
            )
        } ?: emptyList()
    }

    /**
     * Applies the same reduction as for plain products to products inside a deal.
     */
    private fun mapDealProductModifierGroups(product: DealProduct): List<BasketModifierGroup> {
        return product.modifierGroups?.map { modifierGroup ->
            BasketModifierGroup(
                id = modifierGroup.modifierGroupId,
                modifiers = modifierGroup.modifiers.map { modifier ->
                    BasketModifier(
                        id = modifier.modifierId,
                        quantity = modifier.quantity
                    )
                }
            )
        } ?: emptyList()
    }

    /**
     * An absent cross-sell yields null; a present one keeps its title and at most the display
     * limit of recommendations, taken from the front.
     */
    private fun Optional<DomainCrossSell>.toDisplayCrossSell(): DisplayCrossSell? {
        return when {
            isPresent -> DisplayCrossSell(title = get().title,
                crossSellItems = get().recommendations.take(DisplayCrossSell.NUM_CROSS_SELL_ITEMS_TO_DISPLAY))
            else -> null
        }
    }

    /**
     * Deals are always complex and carry deal groups instead of modifier groups.
     */
    private fun Deal.toDisplayDealItem(): DisplayBasketItem {
        return DisplayBasketItem(
            productId = productId,
            basketProductIds = basketProductIds,
            categoryId = categoryId,
            name = name,
            details = detailsMapper.mapDealDetails(this),
            detailsExpanded = false,
            totalPrice = totalPrice,
            quantity = quantity,
            isComplex = true,
            isDeal = true,
            modifierGroups = emptyList(),
            dealGroups = mapDealGroups(this)
        )
    }

    /**
     * Each deal group becomes its id plus its products with id, quantity and reduced modifier
     * groups, keeping the response order.
     */
    private fun mapDealGroups(deal: Deal): List<BasketDealGroup> {
        return deal.dealGroups.map { dealGroup ->
            BasketDealGroup(id = dealGroup.dealGroupId,
                products = dealGroup.products.map { product ->
                    BasketProduct(
                        id = product.productId,
                        quantity = product.quantity,
                        modifierGroups = mapDealProductModifierGroups(product)
                    )
                })
        }
    }

    private fun List<InvalidProducts>?.mapInvalidProductNames(): List<String> {
        return this?.map { it.name } ?: emptyList()
    }

    /**
     * A menu with one supported service type, or none, fixes the basket's service type.
     */
    private fun hasMultipleServiceTypes(menu: DomainMenu): Boolean {
        return menu.supportedServiceTypes.size > 1
    }

    private fun Product.hasModifiers() = !(modifierGroups.isNullOrEmpty())
}
