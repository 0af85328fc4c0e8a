/*
 * A deal in the basket: its quantity and the product groups chosen within it.
 */
package com.renvalio.menu.domain.model

data class BasketDeal(
    val id: String,
    val quantity: Int,
    val dealGroups: List<BasketDealGroup>
)
