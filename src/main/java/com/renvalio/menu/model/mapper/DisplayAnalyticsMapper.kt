/*
 * Builds the analytics event data for a menu view from the domain menu plus its display overrides.
 * Offers and open state become readable text, service types become their raw values, and
 * categories become counts.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.model.DomainCategory
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.DisplayAnalyticsViewMenuEventData
import com.renvalio.menu.model.DisplayMenuOverride
import javax.inject.Inject

class DisplayAnalyticsMapper @Inject constructor() {

    fun mapViewMenu(domainMenu: DomainMenu, displayMenuOverride: DisplayMenuOverride) =
        DisplayAnalyticsViewMenuEventData(
            restaurantId = domainMenu.restaurantId,
            restaurantSeoName = domainMenu.restaurantSeoName,
            restaurantOffer = displayMenuOverride.describeOffers(),
            serviceTypes = domainMenu.supportedServiceTypes.map { it.rawValue },
            minimumOrderValue = domainMenu.deliveryArea.minimumOrderValue,
            deliveryAboveThreshold = domainMenu.deliveryArea.deliveryChargeAboveThreshold,
            deliveryBelowThreshold = domainMenu.deliveryArea.deliveryChargeBelowThreshold,
            openStatus = displayMenuOverride.describeStatus(domainMenu),
            menuId = domainMenu.menuGroupId,
            serviceType = domainMenu.serviceType.rawValue,
            numberOfCategories = domainMenu.categories.size,
            numberOfSimpleItems = domainMenu.categories.countDistinctItems(),
            numberOfItemsTotal = domainMenu.categories.countDistinctItems()
        )

    /**
     * Only the first offer is described, e.g. amount 10 and type "%" give "10 % off"; null or
     * empty offers give "no promotion".
     */
    private fun DisplayMenuOverride.describeOffers(): String {
        return if (offers.isNullOrEmpty()) {
            "no promotion"
        } else {
            "${offers[0].amount} ${offers[0].offerType} off"
        }
    }

    private fun DisplayMenuOverride.describeStatus(menu: DomainMenu): String {
        // Checks run in order, so the temporary offline override wins over the menu's offline
        // flag, and a menu counts as closed only when it is shut for both collection and delivery.
        return when {
            isTemporaryOffline -> "temporary offline"
            menu.isOffline -> "offline"
            !menu.isOpenForCollection && !menu.isOpenForDelivery -> "closed"
            else -> "open"
        }
    }

    /**
     * An item id listed in several categories counts once, e.g. ids [a, b] and [b, c] give 3.
     */
    private fun List<DomainCategory>.countDistinctItems() = flatMap {
        it.itemIds
    }.distinct().size
}
