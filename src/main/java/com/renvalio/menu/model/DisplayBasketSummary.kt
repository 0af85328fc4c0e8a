/*
 * Basket price totals and applied offers, built to sit as its own row in the same adapter list as
 * the items.
 */
package com.renvalio.menu.model

import com.renvalio.basketapi.network.model.response.CategoryOffer
import com.renvalio.basketapi.network.model.response.Offer
import com.renvalio.basketapi.network.model.response.RestaurantOffer
import com.renvalio.menu.ui.adapter.BasketAdapterDataType

data class DisplayBasketSummary(
    val total: Double,
    val subTotal: Double,
    val deliveryCharge: Double,
    val spendMore: Double,
    val restaurantOfferApplied: RestaurantOffer?,
    val categoryOffersApplied: List<CategoryOffer>,
    val offerPrompts: Offer?,
    val discountApplied: Double,
    val requiresMealItem: Boolean
) : BasketAdapterDataType
