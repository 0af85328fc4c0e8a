/*
 * Copies restaurant details from the domain menu and totals from the display basket into the data
 * handed to checkout.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.CheckoutDispatcherData
import com.renvalio.menu.model.DisplayBasket
import javax.inject.Inject

class DisplayCheckoutDataMapper @Inject constructor() {

    fun map(menuData: DomainMenu, displayBasket: DisplayBasket): CheckoutDispatcherData =
        CheckoutDispatcherData(
            basketId = displayBasket.basketId,
            restaurantAddress = menuData.restaurantLocation.address,
            restaurantName = menuData.restaurantName,
            restaurantSeoName = menuData.restaurantSeoName,
            basketRestaurantId = menuData.restaurantId.toLong(),
            basketItemCount = displayBasket.basketItems.map { it.quantity }.sum(),
            basketTotal = displayBasket.summary.total,
            basketSubTotal = displayBasket.summary.subTotal,
            basketTotalTipAmount = 0.0,
            deliveryCharge = displayBasket.summary.deliveryCharge,
            basketDiscount = displayBasket.summary.discountApplied,
            isBasketForDelivery = displayBasket.serviceType == ServiceType.DELIVERY,
            menuId = menuData.menuGroupId,
        )
}
