/*
 * Immutable display snapshot of one basket, grouping its lines, an optional cross-sell,
 * invalid-item strings and a price summary.
 */
package com.renvalio.menu.model

import com.renvalio.menu.domain.model.ServiceType

data class DisplayBasket(
    val basketId: String,
    val serviceType: ServiceType,
    val isServiceTypeSwitchable: Boolean,
    val basketItems: List<DisplayBasketItem>,
    val crossSell: DisplayCrossSell?,
    val invalidItems: List<String>,
    val summary: DisplayBasketSummary
)
