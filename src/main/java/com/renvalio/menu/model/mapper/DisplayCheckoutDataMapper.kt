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
            address = menuData.restaurantLocation.address,
            restaurantName = menuData.restaurantName,
            restaurantSeoName = menuData.restaurantSeoName,
            restaurantId = menuData.restaurantId.toLong(),
            quantities = displayBasket.basketItems.map { it.quantity }.sum(),
            total = displayBasket.summary.total,
            subTotal = displayBasket.summary.subTotal,
            deliveryDiscount = 0.0,
            deliveryCharge = displayBasket.summary.deliveryCharge,
            discountApplied = displayBasket.summary.discountApplied,
            hasDelivery = displayBasket.serviceType == ServiceType.DELIVERY,
            menuGroupId = menuData.menuGroupId,
        )
}
