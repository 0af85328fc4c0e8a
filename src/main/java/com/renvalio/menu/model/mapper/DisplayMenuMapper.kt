/*
 * Converts a DomainMenu and the per-category basket quantities into the DisplayMenu the screen
 * shows. Most fields are copied directly. Location and categories are mapped field by field, and
 * service info combines the menu's open flags, its delivery area charges and minimum order, and
 * its schedule. The class is stateless and needs no call order.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.model.DomainCategory
import com.renvalio.menu.domain.model.DomainLocation
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayCategoryQuantities
import com.renvalio.menu.model.DisplayLocation
import com.renvalio.menu.model.DisplayMenu
import com.renvalio.menu.model.DisplayServiceInfo

import javax.inject.Inject

import org.threeten.bp.DayOfWeek

class DisplayMenuMapper @Inject constructor() {

    fun map(
        domainMenu: DomainMenu,
        categoryQuantities: DisplayCategoryQuantities
    ): DisplayMenu {
        return DisplayMenu(
            restaurantName = domainMenu.restaurantName,
            restaurantSeoName = domainMenu.restaurantSeoName,
            restaurantId = domainMenu.restaurantId,
            location = mapLocation(domainMenu.restaurantLocation),
            restaurantPhoneNumber = domainMenu.restaurantPhoneNumber,
            logoUrl = domainMenu.logoUrl,
            cuisines = domainMenu.cuisines.toList(),
            restaurantNote = domainMenu.restaurantNote,
            isNew = domainMenu.isNew,
            categories = mapCategories(domainMenu.categories, categoryQuantities),
            serviceInfo = mapServiceInfo(domainMenu),
            allergenUrl = domainMenu.allergenUrl
        )
    }

    private fun mapLocation(location: DomainLocation): DisplayLocation {
        return DisplayLocation(
            address = location.address,
            postcode = location.postcode,
            city = location.city,
            latitude = location.latitude,
            longitude = location.longitude,
        )
    }

    private fun mapCategories(
        categories: List<DomainCategory>?,
        quantities: DisplayCategoryQuantities
    ): List<DisplayCategory> {
        // Null categories give an empty list. A category that has no entry in quantities gets
        // quantity 0.
        return categories.orEmpty()
            .map { category ->
                mapCategory(category, (quantities[category.id] ?: 0))
            }
    }

    private fun mapCategory(category: DomainCategory, quantity: Int): DisplayCategory {
        return DisplayCategory(
            id = category.id,
            title = category.name,
            preview = category.preview,
            offerBogof = category.buy1Get1Free,
            offerBogohp = category.buy1Get1HalfPrice,
            quantity = quantity,
            itemIds = category.itemIds.toList(),
            description = category.description
        )
    }

    /**
     * The schedule supplies the preorder flag, start time, start day and same-day flag. The
     * delivery area supplies both delivery charges and the minimum order value.
     */
    private fun mapServiceInfo(menu: DomainMenu) = DisplayServiceInfo(
        serviceType = menu.serviceType,
        isOpenForDelivery = menu.isOpenForDelivery,
        isOpenForCollection = menu.isOpenForCollection,
        isOpenForPreorder = isPreorderOpen(menu),
        isCollectionOnly = isCollectionOnly(menu),
        deliveryChargeAboveThreshold = menu.deliveryArea.deliveryChargeAboveThreshold,
        deliveryChargeBelowThreshold = menu.deliveryArea.deliveryChargeBelowThreshold,
        minOrderValue = menu.deliveryArea.minimumOrderValue,
        fromTime = getStartTime(menu),
        fromDay = getFromDay(menu),
        isSameDay = isSameDay(menu)
    )

    private fun getStartTime(menu: DomainMenu): String {
        // Keeps the first five characters, for example "17:30:00" becomes "17:30". fromTime must
        // be at least five characters long, or substring throws.
        return menu.schedule.fromTime.substring(0, 5)
    }

    private fun getFromDay(menu: DomainMenu): DayOfWeek {
        return menu.schedule.fromDay
    }

    private fun isCollectionOnly(menu: DomainMenu): Boolean {
        // True only when COLLECTION is the single supported service type. An empty list, or
        // COLLECTION alongside another type, gives false.
        return menu.supportedServiceTypes.size == 1 &&
                menu.supportedServiceTypes[0] == ServiceType.COLLECTION
    }

    private fun isSameDay(menu: DomainMenu): Boolean {
        return menu.schedule.isSameDay
    }

    private fun isPreorderOpen(menu: DomainMenu): Boolean {
        return menu.schedule.isOpenForPreorder
    }
}
